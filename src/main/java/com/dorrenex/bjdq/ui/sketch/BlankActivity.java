/*
 * Shows a single layout when Android creates this activity; apart from onCreate, the members are
 * standalone helpers with no shared state: Date factories, methods that always throw an unchecked
 * exception, three-way clock checks, static printers of "Hello" and empty counting loops. None of
 * the helpers is called from onCreate, so the screen's setup rests on that lifecycle callback
 * alone.
 */
package com.dorrenex.bjdq.ui.sketch;

import android.app.Activity;
import android.os.Bundle;

import com.dorrenex.bjdq.R;

import java.util.Date;

public class BlankActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comrntbjdqcom_rnt_bjdq_ui_aeyufr17_activity_awhvvc2);
    }

    Date dateNow() {
        return new Date();
    }

    /**
     * Never returns normally: the checked "Failed" exception is caught immediately and rethrown as
     * the cause of a RuntimeException.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the first branch compares t1 against the second read; if that read is not earlier, the
     * equality test uses a third read, so t1 = 500 with reads of 500 then 500 prints the
     * stood-still message.
     */
    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRegress() {
        long x1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSteady() {
        long t03 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t03) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t03) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampDate() {
        return new Date();
    }

    void throwOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any activity instance; args is ignored.
     */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void waitLoop() {
        for (int w = 0; w < 10; w++) {
        }
    }

    /**
     * Pre-increment behaves like post-increment here: ten empty iterations with i from 0 to 9.
     */
    void idleCount() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinOnce() {
        for (int q = 0; q < 10; q++) {
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeAdvance() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWait() {
        for (int x2 = 0; x2 < 10; x2++) {
        }
    }

    public static void logHi(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        for (int q = 0; q < 10; q++) {
        }
    }

    void checkTimeJump() {
        long k1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < k1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == k1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickCounter() {
        for (int ticks = 0; ticks < 10; ticks += 1) {
        }
    }

}
