/*
 * Gates paid features: with the payment switch on, each feature index 1 to 8 gets a free-use quota
 * counted in MMKV, and once it runs out only a logged-in VIP may continue, otherwise the member
 * center opens.
 */
package com.example.lib_base.member;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base.route.CommonRoute;
import com.example.lib_base.user.UserInfoUtils;
import com.example.lib_base.utils.MmkvUtils;

public class MemberUtils {

    public static Boolean checkFuncEnable(int index) {
        return checkFuncEnable(index, true);
    }

    /**
     * True when payment is off, free uses remain, or the user is a VIP; a false result has already
     * opened the member center.
     */
    public static Boolean checkFuncEnable(int index, Boolean isClick) {
        if(SwitchUtils.getPaySwitch()){
            if(checkFuncPosition(index,isClick)){
                return true;
            }else{
                return goLogin();
            }
        }else{
            return true;
        }
    }

    /**
     * Allows while the default quantity minus this index's stored count stays above zero, spending
     * a use only when isClick is true; e.g. quota 5, count 4 gives 1, allowed, count becomes 5,
     * next call fails. Indexes outside 1..8 always fail.
     */
    public static Boolean checkFuncPosition(int index, Boolean isClick) {
        if (index >=1 && index <= 8) {
            String ACTIVITY_NUM = "FUNC_USAGE_QUANTITY_" + index;
            int num = MmkvUtils.mmkv.decodeInt(ACTIVITY_NUM,0);
            int defaultnum = SwitchUtils.getFuncDefaultQuantity() - num;

            if (defaultnum > 0) {
                if(isClick){
                    MmkvUtils.mmkv.encode(ACTIVITY_NUM, num + 1);
                }
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Only a logged-in VIP gets true; both other cases open the member center and return false.
     */
    public static boolean goLogin(){
        if(UserInfoUtils.getInstance().isLogin()){
            if(UserInfoUtils.getInstance().isVip()){
                return true;
            }else{
                ARouter.getInstance().build(CommonRoute.COMMON_USER_MEMBER_CENTER_ACTIVITY).navigation();
            }
        }else{
            ARouter.getInstance().build(CommonRoute.COMMON_USER_MEMBER_CENTER_ACTIVITY).navigation();
        }
        return false;
    }
}
