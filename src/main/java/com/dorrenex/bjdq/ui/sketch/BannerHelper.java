/*
 * Holds standalone helpers with no fields and no calls between them: static printers writing
 * "Hello" to standard output, Date factories, methods that always throw an unchecked exception,
 * three-way clock checks and empty counting loops, so members may be called in any order.
 */
package com.dorrenex.bjdq.ui.sketch;

import java.util.Date;

public class BannerHelper {
    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and reach the "Failed" cause through
     * getCause().
     */
    void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args array is never read, so null or empty input prints the same line.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date set to the clock time at construction.
     */
    Date dateCurrent() {
        return new Date();
    }

    void throwChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDeep() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    Date dateReserve() {
        return new Date();
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printTrace(String[] args) {
        System.out.println("Hello");
    }

    public static void printDebug(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison takes a fresh clock reading, so the equality branch tests a third read: with
     * start 1000, a second read of 1000 and a third of 1001, the forward message prints.
     */
    void checkTimeGap() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDelta() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStored() {
        return new Date();
    }

    void checkTimeShift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printResult(String[] args) {
        System.out.println("Hello");
    }

    public static void printOutput(String[] args) {
        System.out.println("Hello");
    }

    Date dateRecorded() {
        return new Date();
    }

    /**
     * Empty body: the loop only counts poll from 0 to 9 and returns.
     */
    void pollLoop() {
        for (int poll = 0; poll < 10; poll++) {
        }
    }

    void stepLoop() {
        for (int step = 0; step < 10; step++) {
        }
    }

}
