/*
 * Displays one layout when Android creates the activity, through onCreate; the remaining members
 * stand alone and share no state: Date factories, wrappers that always throw an unchecked
 * exception, three-way clock checks, static "Hello" printers, and counting loops that do no other
 * work.
 */
package com.dorrenex.bjdq.ui.sketch;

import android.app.Activity;
import android.os.Bundle;

import com.dorrenex.bjdq.R;

import java.util.Date;

public class EmptyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comrntbjdqcom_rnt_bjdq_ui_aeyufr17_activity_bsmjzb1);
    }

    /**
     * Each call returns a separate Date stamped at its own construction time.
     */
    Date dateInitial() {
        return new Date();
    }

    Date dateStarted() {
        return new Date();
    }

    Date dateEnded() {
        return new Date();
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws; the checked "Failed" exception becomes the cause of the RuntimeException.
     */
    void throwInitial() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPending() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The second and third clock reads each happen inside their own condition; with t0 = 2000, a
     * second read of 2001 skips the first branch, and a third read of 2001 prints the forward
     * message.
     */
    void checkTimeStamp() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSafe() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrdered() {
        long x1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOffset() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSeparator(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date dateMarker() {
        return new Date();
    }

    void checkTimeElapse() {
        long x1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFinal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * n rises from 0 and the loop stops when it reaches 10, after ten passes; n is local, so
     * nothing outlives the call.
     */
    void iterateLoop() {
        int n = 0;
        while (n < 10) {
            n += 1;
        }
    }

    /**
     * Counts remaining down from 10 to 0 in ten passes; a starting value of 0 or less would skip
     * the loop.
     */
    void countdownLoop() {
        int remaining = 10;
        while (remaining > 0) {
            remaining--;
        }
    }

    void cycleLoop() {
        for (int round = 0; round < 10; round += 1) {
        }
    }

}
