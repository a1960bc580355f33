/*
 * Collects independent utility methods with no fields: each static printer writes "Hello" to
 * standard output regardless of args, each Date method returns a fresh Date of the current time,
 * each throw method ends in an unchecked exception, each clock check prints one of three messages,
 * and two loops count to ten with empty bodies.
 */
package com.dorrenex.bjdq.ui.sketch;

import java.util.Date;

public class ClockHelper {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wrapping in RuntimeException lets this method throw without declaring a checked exception;
     * the original stays reachable through getCause().
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three clock reads: if the second is below t0 the clock went back; otherwise a third read
     * equal to t0 means no millisecond passed, and anything larger means time advanced.
     */
    void checkTimeForward() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeBack() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLapse() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is ignored; the output is the same for any input, including null.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeWarp() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new object per call, so a caller may modify the result without affecting other callers.
     */
    Date dateStamp() {
        return new Date();
    }

    Date dateValue() {
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateLatest() {
        return new Date();
    }

    void spinLoop() {
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void countLoop() {
        // Ten iterations with index 0 through 9; the body is empty, so nothing observable happens.
        for (int index = 0; index < 10; ++index) {
        }
    }

}
