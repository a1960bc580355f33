/*
 * Base application that stores the running instance in a static field and, in onCreate, starts
 * routing, key-value storage and toasts. Subclasses supply the debug flag, channel and key. The
 * channel and key go to the analytics SDK, which starts only when the privacy flag is already
 * saved or when initThirdSdk is called directly.
 */
package com.example.lib_base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

public abstract class BaseApplication extends Application {

    private static BaseApplication application;

    public static BaseApplication getApplication() {
        return application;
    }

    public abstract boolean isDebug();

    public abstract String getChannel();

    public abstract String getKey();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any SDK init so startup code can call getApplication; it is null until
        // onCreate runs.
        application = this;
        ARouter.init(this);
        MMKV.initialize(this);
        ToastUtils.init(this);
        // The launcher saves this flag when the user accepts the privacy dialog; until then no
        // third-party SDK starts.
        if (getSharedPreferences("privacy", Context.MODE_PRIVATE).getBoolean("privacyDialogIsShow", false)) {
            initThirdSdk();
        }
    }

    public void initThirdSdk() {
        UMConfigure.init(this, getKey(), getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
