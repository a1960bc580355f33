/*
 * Holds runtime switches for ads and payment plus paid-feature settings as mutable statics; every
 * switch starts off and FUNC starts empty until assigned elsewhere.
 */
package com.example.lib_base.constant;

import java.util.ArrayList;
import java.util.List;

public class BaseConfig {
    public static List<Boolean> FUNC = new ArrayList<>();

    public static Boolean AD_SWITCH = false;
    public static Boolean PAY_WX_SWITCH = false;
    public static Boolean PAY_ZFB_SWITCH = false;
    public static int PAY_TRIALTIMES = 5;
    public static int PAY_WXPAYTYPE = 1;
    public static int PAY_ZFBPAYTYPE = 1;
    public static String PAY_ALIONELOGINKEY = "";
}
