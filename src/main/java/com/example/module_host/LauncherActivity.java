/*
 * Launch screen that gates startup on privacy consent, fetches remote app configuration, and then
 * either shows a splash ad or routes to the home tab. On first run a privacy dialog appears after
 * a delay. Accepting stores a consent flag in the privacy SharedPreferences, initialises
 * third-party SDKs and fetches the config; declining closes the activity. getSwitchKey parses the
 * response into BaseConfig statics and adDataObject, and initAd and loadAd read adDataObject
 * afterwards. An HTTP error, a network failure, a JSONException or a code other than 10000 each
 * end in goHome, which opens the home tab route and finishes this activity.
 */
package com.example.module_host;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.BaseApplication;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.constant.AppConfig;
import com.example.lib_base.constant.BaseConfig;
import com.example.lib_base.member.SwitchUtils;
import com.example.lib_base.okhttp.BaseCallBack;
import com.example.lib_base.okhttp.BaseOkHttpClient;
import com.example.lib_base.route.ApiRoute;
import com.example.lib_base.route.CommonRoute;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_host.databinding.ActivityLauncherBinding;
import com.example.module_host.utils.LauncherPrivacyDialog;
import com.hjq.toast.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LauncherActivity extends BaseMvvmActivity<ActivityLauncherBinding, BaseViewModel> {

    @Override
    protected int initLayout() {
        return R.layout.activity_launcher;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        binding.launchAppName.setText(AppConfig.APP_NAME);
        // preferences must be assigned before showDialog runs, because showDialog reads it
        // immediately.
        preferences = mContext.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        showDialog();
    }

    private void showDialog() {
        // Defaults to false, so a fresh install or cleared app data shows the dialog; after
        // acceptance the dialog is skipped and the config is fetched at once.
        Boolean isDialogShow = preferences.getBoolean("privacyDialogIsShow", false);
        if (!isDialogShow) {
            LauncherPrivacyDialog privacyDialog = new LauncherPrivacyDialog(this);
            privacyDialog.setOnClickBottomListener(new LauncherPrivacyDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    privacyDialog.cancel();
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("privacyDialogIsShow", true);
                    // commit writes synchronously, so the consent flag is stored before the SDKs
                    // initialise and the request starts.
                    editor.commit();
                    // Third-party SDKs are initialised here only after consent; the
                    // already-consented branch calls getAdData without calling initThirdSdk in
                    // this class.
                    BaseApplication.getApplication().initThirdSdk();
                    getAdData();
                }
                @Override
                public void onNegtiveClick() {
                    privacyDialog.cancel();
                    finish();
                }
                @Override
                public void clickPrivacyText() {
                    Bundle bundle = new Bundle();
                    bundle.putString("webViewTitle", "隐私政策");
                    bundle.putString("webViewUrl", AppConfig.PRIVACY_URL);
                    navigateToWithBundle(LauncherWebViewActivity.class, bundle);
                }
                @Override
                public void clickAgreementText() {
                    Bundle bundle = new Bundle();
                    bundle.putString("webViewTitle", "用户协议");
                    bundle.putString("webViewUrl", AppConfig.USER_PROTOCOL_URL);
                    navigateToWithBundle(LauncherWebViewActivity.class, bundle);
                }
            });
            // The dialog opens one second after launch, unless the launcher has been closed by then.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (!isFinishing() && !isDestroyed()) {
                        privacyDialog.show();
                    }
                }
            }, 1000);
        } else {
            getAdData();
        }
    }

    private void getAdData() {
        // Sends market, package name and version code as parameters; a successful response goes to
        // parsing, and both error callbacks go home.
        BaseOkHttpClient.newBuilder()
                .addParam("markets", String.valueOf(AppConfig.APP_MARKETS))
                .addParam("pkg_name", AppConfig.APPLICATION_ID)
                .addParam("version_code", AppConfig.VERSION_CODE)
                .get()
                .url(ApiRoute.APP_CONFIG)
                .build()
                .enqueue(new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        getSwitchKey(response.toString());
                    }

                    @Override
                    public void onError(int status) {
                        goHome();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show("请求失败，请检查网络");
                        goHome();
                    }
                });
    }

    private void getSwitchKey(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 10000) {
                JSONObject dataObject = jsonObject.getJSONObject("data");
                JSONArray funcArray = dataObject.getJSONArray("FUNC");
                for (int i = 0; i < funcArray.length(); i++) {
                    // Entries are appended to BaseConfig.FUNC, so anything it already holds is
                    // kept; each element must be a JSON boolean for the cast to succeed.
                    BaseConfig.FUNC.add((Boolean) funcArray.get(i));
                }
                JSONObject payObject = dataObject.getJSONObject("PAY");
                BaseConfig.PAY_WX_SWITCH = payObject.getBoolean("WXSWITCH");
                BaseConfig.PAY_ZFB_SWITCH = payObject.getBoolean("ZFBSWITCH");
                BaseConfig.PAY_TRIALTIMES = payObject.getInt("TRIALTIMES");
                BaseConfig.PAY_WXPAYTYPE = payObject.getInt("WXPAYTYPE");
                BaseConfig.PAY_ZFBPAYTYPE = payObject.getInt("ZFBPAYTYPE");
                BaseConfig.PAY_ALIONELOGINKEY = payObject.getString("ALIONELOGINKEY");
                // The trial count from PAY also becomes the default per-function quantity in
                // SwitchUtils.
                SwitchUtils.setFuncDefaultQuantity(BaseConfig.PAY_TRIALTIMES);

                JSONObject adObject = dataObject.getJSONObject("AD");
                // Kept in a field because initAd and loadAd read it after this parse.
                adDataObject = adObject;
                Boolean adSwitch = adObject.getBoolean("SWITCH");
                BaseConfig.AD_SWITCH = adDataObject.getBoolean("SWITCH");
                // isSwitch stays true only when ads remain off, so exactly one of initAd or goHome
                // runs; for example, SWITCH false outside debug test mode goes straight home.
                boolean isSwitch = true;
                // Ad test mode in a debug build forces ads on even when the server switch is off,
                // while BaseConfig.AD_SWITCH still holds the server value.
                if (AppConfig.DEBUG_AD_TEST && AppConfig.IS_DEBUG) {
                    adSwitch = true;
                }
                if (adSwitch) {
                    isSwitch = false;
                    initAd();
                }
                if (isSwitch) {
                    goHome();
                }
            } else {
                goHome();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            goHome();
        }
    }

    private void goHome() {
        ARouter.getInstance().build(CommonRoute.COMMON_HOME_TAB).navigation();
        finish();
    }

    private void initAd() {
        Boolean adTest = AppConfig.DEBUG_AD_TEST;
        // Test ads are never used in a non-debug build, whatever DEBUG_AD_TEST says.
        if (!AppConfig.IS_DEBUG) {
            adTest = false;
        }
        // Both this init callback and the splash ad callback in loadAd lead to goHome.
        AdUtils.getInstance().adConfigInit(
                getApplication(),
                AppConfig.IS_DEBUG,
                adTest,
                adDataObject,
                new AdUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        goHome();
                    }
                }
        );
        loadAd(adTest);
    }

    private void loadAd(Boolean adTest) {
        try {
            // in ad test mode a fixed test splash id is used instead of the configured one
            String adId = adTest ? "YOUR_TEST_SPLASH_AD_ID" : adDataObject.getString("SPLASHID");
            // An empty SPLASHID skips the splash and goes home; a missing SPLASHID key throws
            // JSONException and also goes home.
            if (!TextUtils.isEmpty(adId)) {
                AdUtils.getInstance().loadSplashAd(
                        this,
                        binding.splashAdContainer,
                        new AdUtils.ActionInterface() {
                            @Override
                            public void actionListener() {
                                goHome();
                            }
                        }
                );
            } else {
                goHome();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            goHome();
        }
    }

    private Handler handler;
    private HttpService httpService;
    private SharedPreferences preferences;
    /**
     * Set in getSwitchKey, and null until the config parse reaches the AD object.
     */
    private JSONObject adDataObject;
}
