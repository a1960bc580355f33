/*
 * Collects the ARouter path strings that module pages are registered under, so callers navigate
 * across modules by string; the first path segment is the ARouter group, and MemberUtils opens the
 * member center through one of these.
 */
package com.example.lib_base.route;

/**
 * 路由类
 */
public class CommonRoute {

    /**
     * 模块：HpAiHuiHua 对应的路由
     */
    public static final String HP_AI_HUI_HUA_MAIN_FRAGMENT = "/hpAiHuiHua/route/HpAiHuiHuaMainFragment";

    /**
     * 模块：home 主页对应的路由
     */
    public static final String COMMON_HOME = "/home/route/HomeActivity";
    /**
     * Tab-based home page, sharing the home group with COMMON_HOME.
     */
    public static final String COMMON_HOME_TAB = "/home/route/HomeTabActivity";

    /**
     * 模块：LAUNCHER 首页对应的路由
     */
    public static final String COMMON_LAUNCHER = "/launcher/route/LauncherActivity";

    /**
     * 模块：setting 设置/关于页面对应的路由
     */
    public static final String COMMON_SETTING_FRAGMENT = "/setting/route/ModuleSettingMainFragment";
    /**
     * Activity counterpart of the settings fragment route; both sit in the setting group, so the
     * path strings must stay distinct within it.
     */
    public static final String COMMON_SETTING_ACTIVITY = "/setting/route/ModuleSettingMainActivity";

    /**
     * Web view page routed within the same setting group as the settings screens.
     */
    public static final String COMMON_SETTING_WEB_VIEW = "/setting/route/ModuleSettingWebViewActivity";
    /**
     * 模块：user 用户信息
     */
    public static final String COMMON_USER_INFO_ACTIVITY = "/user/route/ModuleUserInfoActivity";
    /**
     * 模块：user 用户登录
     */
    public static final String COMMON_USER_LOGIN_ACTIVITY = "/user/route/ModuleUserLoginActivity";
    /**
     * 模块：user/member 用户会员中心界面
     */
    public static final String COMMON_USER_MEMBER_CENTER_ACTIVITY = "/user/route/ModuleUserMemberCenterActivity";

    /**
     * 模块：hp_photo_frame 对应的路由
     */
    public static final String HP_PHOTO_FRAME_MAIN_ACTIVITY = "/hpPhotoFrame/route/HpPhotoFrameMainActivity";
}
