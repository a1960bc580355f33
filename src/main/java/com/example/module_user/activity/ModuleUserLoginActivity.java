/*
 * Logs a user in with a phone number and an SMS code. Each of the two buttons posts through
 * BaseOkHttpClient: one asks the server to send a code, the other posts the phone number and code
 * to the login route. Both responses pass through LoginCallBack. It checks the JSON code field and
 * hands the data object to that button's own onOk. On login, onOk stores the token and the user
 * info in MMKV and closes the screen.
 */
package com.example.module_user.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_base.okhttp.BaseCallBack;
import com.example.lib_base.okhttp.BaseOkHttpClient;
import com.example.lib_base.route.ApiRoute;
import com.example.lib_base.route.CommonRoute;
import com.example.lib_base.utils.MmkvUtils;
import com.example.module_user.R;
import com.hjq.toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;

/**
 * 手机号 + 短信验证码登录；成功后保存 token 和用户信息并关闭
 */
@Route(path = CommonRoute.COMMON_USER_LOGIN_ACTIVITY)
public class ModuleUserLoginActivity extends AppCompatActivity {
    /**
     * Read again on every click rather than cached, so each request sends the current input.
     */
    private EditText phoneEt;
    private EditText codeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_user_activity_login);
        phoneEt = findViewById(R.id.module_user_login_phone_et);
        codeEt = findViewById(R.id.module_user_login_code_et);

        //获取验证码
        findViewById(R.id.module_user_login_code_bt).setOnClickListener(v -> {
            // Surrounding spaces are dropped. An empty result stops the request with a toast, and
            // no other format check is made.
            String phone = phoneEt.getText().toString().trim();
            if (phone.isEmpty()) {
                ToastUtils.show("请输入手机号");
                return;
            }
            BaseOkHttpClient.newBuilder()
                    .addParam("phone", phone)
                    .post()
                    .url(ApiRoute.SEND_CODE)
                    .build()
                    .enqueue(new LoginCallBack() {
                        @Override
                        void onOk(JSONObject data) {
                            ToastUtils.show("验证码已发送");
                        }
                    });
        });

        //登录
        findViewById(R.id.module_user_login_bt).setOnClickListener(v -> {
            String phone = phoneEt.getText().toString().trim();
            if (phone.isEmpty()) {
                ToastUtils.show("请输入手机号");
                return;
            }
            // Login repeats the phone check but has no code check, so an empty code is still
            // posted and the server decides.
            BaseOkHttpClient.newBuilder()
                    .addParam("phone", phone)
                    .addParam("code", codeEt.getText().toString().trim())
                    .post()
                    .url(ApiRoute.USER_PHONE_LOGIN)
                    .build()
                    .enqueue(new LoginCallBack() {
                        @Override
                        void onOk(JSONObject data) throws JSONException {
                            //UserInfoUtils 从 MMKV 的 token / userInfo 读取登录状态
                            MmkvUtils.save("token", data.getString("token"));
                            // The user_info object is stored as its JSON text in one entry, not as
                            // separate fields.
                            MmkvUtils.save("userInfo", data.getJSONObject("user_info").toString());
                            ToastUtils.show("登录成功");
                            // The screen closes only after both values are saved.
                            finish();
                        }
                    });
        });
    }

    /**
     * code 为 10000 时交给 onOk，否则提示服务器的 msg
     */
    private abstract static class LoginCallBack extends BaseCallBack {
        /**
         * Receives the server's data object; any JSONException it throws is caught in onSuccess.
         */
        abstract void onOk(JSONObject data) throws JSONException;

        @Override
        public void onSuccess(Object body) {
            try {
                // The body is turned into text and parsed as one JSON object. A body that is not
                // an object, or that lacks an int code or a msg, throws; the error is only printed
                // and no toast appears.
                JSONObject jsonObject = new JSONObject(body.toString());
                // 10000 is the success code. Any other value shows the server's msg, so for
                // example code 10001 toasts whatever msg holds.
                if (jsonObject.getInt("code") == 10000) {
                    onOk(jsonObject.optJSONObject("data"));
                } else {
                    ToastUtils.show(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(int code) {
            // The numeric code from BaseCallBack is shown as it is.
            ToastUtils.show("请求失败，错误码：" + code);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Transport failures reported as an IOException all get this one fixed message.
            ToastUtils.show("请求失败，请检查网络");
        }
    }
}
