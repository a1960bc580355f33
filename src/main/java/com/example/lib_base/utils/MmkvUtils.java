/*
 * Thin static wrappers over the default MMKV instance, fetched when the class loads, so
 * MMKV.initialize must run first, as BaseApplication.onCreate does.
 */
package com.example.lib_base.utils;

import com.tencent.mmkv.MMKV;

public class MmkvUtils {

    public static MMKV mmkv = MMKV.defaultMMKV();

    public static void save(String key, int value) {
        mmkv.encode(key, value);
    }

    public static void save(String key, String value) {
        mmkv.encode(key, value);
    }

    public static int get(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }
}
