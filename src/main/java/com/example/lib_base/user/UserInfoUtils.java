/*
 * Answers login and member questions from MMKV and refreshes the stored user from the server.
 * isLogin checks the token, and isVip also parses the stored user JSON. refreshUserInfo overwrites
 * that JSON, then notifies the single registered listener on the main thread.
 */
package com.example.lib_base.user;

import android.content.Context;
import android.text.TextUtils;

import com.example.lib_base.okhttp.BaseCallBack;
import com.example.lib_base.okhttp.BaseOkHttpClient;
import com.example.lib_base.route.ApiRoute;
import com.example.lib_base.utils.BaseLoadProgressDialog;
import com.example.lib_base.utils.MmkvUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;

/**
 * The logged-in user: the login page stores the token under "token" and the user JSON under
 * "userInfo" in MMKV; refreshUserInfo fetches the user again and reports through the listener
 * (type 1 when the server answered, 2 when it did not).
 */
public class UserInfoUtils {

    private static final UserInfoUtils instance = new UserInfoUtils();
    /**
     * Only one listener is held: setting another replaces it, and with none set the refresh
     * results are dropped.
     */
    private RefreshUserListener refreshUserListener;

    public static UserInfoUtils getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(MmkvUtils.get("token", ""));
    }

    public boolean isVip() {
        if (!isLogin()) {
            return false;
        }
        // The stored JSON is parsed on every call and nothing is cached, so a newly saved user is
        // seen at once.
        UserInfoEntity.VipInfo vipInfo = getUserInfoEntity().vip_info;
        return vipInfo != null && vipInfo.days > 0;
    }

    public UserInfoEntity getUserInfoEntity() {
        UserInfoEntity entity = new Gson().fromJson(MmkvUtils.get("userInfo", ""), UserInfoEntity.class);
        // Gson returns null for an empty string, as when no user is stored, so an empty entity
        // with zero days is returned instead.
        return entity == null ? new UserInfoEntity() : entity;
    }

    public void setRefreshUserListener(RefreshUserListener refreshUserListener) {
        this.refreshUserListener = refreshUserListener;
    }

    public void refreshUserInfo(Context context, boolean isShowDialog) {
        // The dialog is built even when it is not shown, so each callback can dismiss it without
        // checking.
        BaseLoadProgressDialog dialog = new BaseLoadProgressDialog(context, "请稍等...");
        if (isShowDialog) {
            dialog.show();
        }
        BaseOkHttpClient.newBuilder()
                .get()
                .url(ApiRoute.USER_INFO)
                .build()
                .enqueue(new BaseCallBack() {
                    @Override
                    public void onSuccess(Object body) {
                        dialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(body.toString());
                            // 10000 is the success code. For example,
                            // {"code":10000,"data":{"vip_info":{"days":3}}} saves the data object
                            // and reports type 1 with member true.
                            if (jsonObject.getInt("code") == 10000) {
                                MmkvUtils.save("userInfo", jsonObject.getJSONObject("data").toString());
                                // isVip runs after the save, so it reads the new data; it still
                                // returns false if the token has been cleared.
                                notifyRefresh(1, isVip());
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached for any other code, unparsable JSON or a missing data object, so
                        // each reports type 2 just like a network failure.
                        notifyRefresh(2, false);
                    }

                    @Override
                    public void onError(int httpCode) {
                        dialog.dismiss();
                        notifyRefresh(2, false);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        dialog.dismiss();
                        notifyRefresh(2, false);
                    }
                });
    }

    private void notifyRefresh(int type, boolean isMember) {
        if (refreshUserListener != null) {
            refreshUserListener.onRefresh(type, isMember);
        }
    }

    public interface RefreshUserListener {
        void onRefresh(int type, boolean isMember);
    }
}
