// Stand-in for Tencent MMKV (a native key-value store): the same calls, kept in one
// SharedPreferences file of the context given to the latest initialize().
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static final MMKV defaultInstance = new MMKV();
    private static Context appContext;

    private MMKV() {
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * Unlike MMKV, which throws if initialize() has not run, this returns anyway, and the first
     * read or write fails instead.
     */
    public static MMKV defaultMMKV() {
        return defaultInstance;
    }

    private SharedPreferences preferences() {
        return appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
    }

    public boolean encode(String key, int value) {
        return preferences().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return preferences().edit().putString(key, value).commit();
    }

    public int decodeInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }
}
