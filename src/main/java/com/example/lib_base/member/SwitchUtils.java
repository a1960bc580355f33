package com.example.lib_base.member;

import com.example.lib_base.constant.BaseConfig;
import com.example.lib_base.utils.MmkvUtils;

public class SwitchUtils {

    /** Paying is on when the server switched on at least one pay channel. */
    public static Boolean getPaySwitch() {
        return BaseConfig.PAY_WX_SWITCH || BaseConfig.PAY_ZFB_SWITCH;
    }

    /** Free uses of each function, as last sent by the server. */
    public static int getFuncDefaultQuantity() {
        return MmkvUtils.get("FUNC_DEFAULT_QUANTITY", BaseConfig.PAY_TRIALTIMES);
    }

    public static void setFuncDefaultQuantity(int quantity) {
        MmkvUtils.save("FUNC_DEFAULT_QUANTITY", quantity);
    }
}
