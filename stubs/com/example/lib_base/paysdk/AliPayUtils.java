// Stand-in for the Alipay SDK wrapper (billing): no payment is made. pay() answers on the main
// thread with the result code in {@link #answer}, "6001" (user cancelled) unless a test sets it.
package com.example.lib_base.paysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AliPayUtils {

    /** The result code pay() reports; only a test may set another. */
    public static String answer = "6001";

    private static final AliPayUtils instance = new AliPayUtils();

    public static AliPayUtils getInstance() {
        return instance;
    }

    public void pay(Activity activity, String orderString, boolean isSandbox, final AliPayListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.callBack(answer);
            }
        });
    }

    public interface AliPayListener {
        void callBack(String code);
    }
}
