package com.example.template;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorrenex.bjdq";
  public static final String BUILD_TYPE = "release";
  public static final String APP_NAME = "AI梦境绘画";
  public static final String VERSION_NAME = "1.0.6";
  public static final int VERSION_CODE = 7;
  public static final String APP_UMENG_CHANNEL = "VIVO";
  public static final String APP_UMENG_KEY = "";
  public static final String HTTP_URL = "https://api.example/prod";
  public static final String DEBUG_AD_TEST = "false";
  public static final String PRIVACY_URL = "http://web.example/an-app/app-config/com-rnt-bjdq/VIVOprivacyPolicy.html";
  public static final String USER_PROTOCOL_URL = "http://web.example/an-app/app-config/com-rnt-bjdq/VIVOuserPolicy.html";
  public static final String USER_SERVICE_URL = "https://service.example/cs/jump?u=0000_0000&c=other"; //用户服务
  public static final String USER_MEMBER_URL = "http://web.example/an-app/app-config/com-rnt-bjdq/VIVOuserPolicy.html"; //会员协议
  public static final String COMPANY_NAME = "示例企业";
}
