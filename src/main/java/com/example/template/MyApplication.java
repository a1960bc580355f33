/*
 * Starts the application by running the base class startup, then copying build constants into
 * static AppConfig fields and deriving a 1-based market number from the channel name.
 */
package com.example.template;

import com.example.lib_base.BaseApplication;
import com.example.lib_base.constant.AppConfig;

public class MyApplication extends BaseApplication
{
    @Override
    public void onCreate()
    {
        // AppConfig is filled only after super.onCreate returns, so code run inside it sees the
        // fields' earlier values.
        super.onCreate();
        initAppConfig();
    }

    @Override
    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public String getChannel() {
        return BuildConfig.APP_UMENG_CHANNEL;
    }

    @Override
    public String getKey() {
        return BuildConfig.APP_UMENG_KEY;
    }

    private void initAppConfig(){
        AppConfig.IS_DEBUG = BuildConfig.DEBUG;
        AppConfig.APP_NAME = BuildConfig.APP_NAME;
        AppConfig.APPLICATION_ID = BuildConfig.APPLICATION_ID;
        AppConfig.VERSION_CODE = BuildConfig.VERSION_CODE;
        AppConfig.VERSION_NAME = BuildConfig.VERSION_NAME;
        AppConfig.COMPANY_NAME = BuildConfig.COMPANY_NAME;
        AppConfig.HTTP_URL = BuildConfig.HTTP_URL;
        AppConfig.PRIVACY_URL = BuildConfig.PRIVACY_URL;
        AppConfig.USER_PROTOCOL_URL = BuildConfig.USER_PROTOCOL_URL;
        AppConfig.USER_SERVICE_URL = BuildConfig.USER_SERVICE_URL;
        AppConfig.USER_MEMBER_URL = BuildConfig.USER_MEMBER_URL;

        AppConfig.APP_UMENG_CHANNEL = BuildConfig.APP_UMENG_CHANNEL;
        AppConfig.APP_UMENG_KEY = BuildConfig.APP_UMENG_KEY;
        // parseBoolean yields true only for "true" in any letter case, so the stored "false" gives
        // false.
        AppConfig.DEBUG_AD_TEST = Boolean.parseBoolean(BuildConfig.DEBUG_AD_TEST);

        // Market index is 1-based, matching the position of the channel in this list
        String[] markets = {"HW","VIVO","XM","OPPO","OTHER"};
        // With channel "VIVO", the match at tp = 1 sets APP_MARKETS to 2; a channel not in the
        // list leaves APP_MARKETS unchanged.
        for(int tp=0;tp<markets.length;tp++){
            if(markets[tp].equals(AppConfig.APP_UMENG_CHANNEL)){
                AppConfig.APP_MARKETS = tp+1;
            }
        }
    }
}
