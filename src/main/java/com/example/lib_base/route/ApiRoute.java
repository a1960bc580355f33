/*
 * Builds server endpoint URLs by appending fixed paths to the base URL. These statics are computed
 * once when the class initializes, so AppConfig.HTTP_URL must already hold its real value by then,
 * or every endpoint keeps the old prefix.
 */
package com.example.lib_base.route;

import com.example.lib_base.constant.AppConfig;

public class ApiRoute {
    public static String API_HTTP_URL = AppConfig.HTTP_URL;
    public static String APP_CONFIG = API_HTTP_URL + "/app/config";
    public static String SEND_CODE = API_HTTP_URL + "/sendCode";
    public static String USER_PHONE_LOGIN = API_HTTP_URL + "/users/loginByPhoneCode";
    public static String USER_PHONE_LOGOUT = API_HTTP_URL + "/users/logoutByPhone";
    public static String USER_ALI_LOGIN = API_HTTP_URL + "/users/loginByAli";
    public static String USER_ALI_LOGOUT = API_HTTP_URL + "/users/logoutByAli";
    public static String USER_INFO = API_HTTP_URL + "/users/info";
    public static String MEMBER_GOODS = API_HTTP_URL + "/goods/goodsByMarkets";
    public static String MEMBER_PRE_ORDER = API_HTTP_URL + "/pay/preOrder";
}
