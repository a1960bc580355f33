// Stand-in for the lib_ad module (a wrapper around an ad SDK): plain, shows no ads. The splash
// ends at once through its listener, a banner adds nothing, a reward video counts as watched.
package com.example.lib_ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;

public class AdUtils {

    private static final AdUtils instance = new AdUtils();

    public static AdUtils getInstance() {
        return instance;
    }

    public void adConfigInit(Application application, Boolean isDebug, Boolean isTest, JSONObject adData, ActionInterface actionInterface) {
    }

    public void loadSplashAd(Activity activity, ViewGroup container, ActionInterface actionInterface) {
        actionInterface.actionListener();
    }

    public void loadBannerAd(Context context, ViewGroup container) {
    }

    public void destroyBannerAd() {
    }

    public void loadRewardVideoAd(Activity activity, ActionInterface actionInterface) {
        if (actionInterface != null) {
            actionInterface.actionListener();
        }
    }

    public void loadRewardVideoAdDialog(Activity activity, boolean showDialog, boolean isTest, RewAdDialogInteractionListener listener) {
        listener.actionListener();
    }

    public void setRewardVideoAdButtonText(TextView button) {
        button.setText("看视频");
    }

    public interface ActionInterface {
        void actionListener();
    }

    public interface RewAdDialogInteractionListener {
        void actionListener();
    }
}
