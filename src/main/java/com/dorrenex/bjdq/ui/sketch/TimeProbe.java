/*
 * Bundles free-standing helpers with no fields: static methods print "Hello" to standard output,
 * Date methods return a fresh Date of the current time, throw methods always raise a
 * RuntimeException wrapping a checked one, clock checks compare successive readings of
 * System.currentTimeMillis, and two loops count to ten with empty bodies. No method calls another,
 * so there is no required call order.
 */
package com.dorrenex.bjdq.ui.sketch;

import java.util.Date;

public class TimeProbe {
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Up to three clock reads: a second read earlier than start prints the backwards message;
     * otherwise a third read equal to start prints the stood-still message, and a larger one, e.g.
     * start 100 and read 105, prints the forward message.
     */
    void checkTimeFlow() {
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
     * Returns a new mutable Date on each call, holding the moment it was built.
     */
    Date currentDate() {
        return new Date();
    }

    void checkTimeNow() {
        long x1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSample() {
        return new Date();
    }

    Date freshDate() {
        return new Date();
    }

    /**
     * beforeToday holds only the first millisecond reading; it plays the same role as start in the
     * other checks.
     */
    void checkTimeStill() {
        long beforeToday = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeToday) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeToday) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        return new Date();
    }

    void checkTimeSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers see an unchecked RuntimeException whose getCause() is the "Failed" Exception; no
     * path returns normally.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        long a1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < a1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty body; y counts 0 to 9 and the method returns with no effect.
     */
    void idleLoop() {
        for (int y = 0; y < 10; y++) {
        }
    }

    Date todayDate() {
        return new Date();
    }

    void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
