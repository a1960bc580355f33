/*
 * Static helpers for screen size and unit conversion, status bar styling, time formatting,
 * connectivity and random picks. A single shared timestamp backs the double-click check.
 */
package com.example.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class BaseUtils {

    /**
     * Shared by every caller, so a click anywhere is measured against the last click anywhere.
     */
    private static long lastClickTime;

    /**
     * n distinct values from [min, max] in random order; every value of the range when it holds
     * fewer than n.
     */
    public static ArrayList<Integer> genUniqueRandomVal(int min, int max, int n) {
        // The whole range is built before shuffling. For example, (1, 5, 3) shuffles 1 to 5 and
        // returns the first three, and a max below min gives an empty list.
        ArrayList<Integer> values = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            values.add(i);
        }
        Collections.shuffle(values);
        // Copied so the result does not depend on the shuffled backing list.
        return new ArrayList<>(values.subList(0, Math.min(n, values.size())));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds positive values to the nearest pixel: 10dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setStatusBar(Activity activity, int color) {
        // setStatusBarColor only takes effect while the window draws the system bar background.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    /** Lets the page draw under a transparent status bar. */
    public static void setStatusBarLucency(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** True for a second click within half a second of the last one. */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < 500;
        // Updated even after a fast click. The first call returns false, and clicks 400 ms apart
        // then keep returning true, because each one is measured from the one before.
        lastClickTime = time;
        return fast;
    }

    public static String formatTime(long seconds, String pattern) {
        // Takes seconds, not milliseconds, and formats in the device's default time zone and
        // locale.
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000L));
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
