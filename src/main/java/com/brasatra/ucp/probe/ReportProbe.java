/*
 * Contains methods that rethrow a checked Failed exception as a RuntimeException, clock checks
 * that print whether time went back, stayed equal or advanced, current-time Date factories, two
 * Hello printers, and empty counting loops. The methods share no data, and each can run alone.
 */
package com.brasatra.ucp.probe;

import java.util.Date;

public class ReportProbe {
    void throwWrappedReport() {
        try {
            // The catch always runs because the try always throws. Wrapping the exception lets the
            // method omit a throws clause, and callers can still reach the original through
            // getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        long t0 = System.currentTimeMillis();
        // The first branch is taken only when a later wall-clock read is below t0. The else-if
        // reads the clock once more, so equality is checked against a newer value.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedReport() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeReportDate() {
        // Returns a new Date holding the current time. It is mutable, so each caller owns its own
        // copy.
        return new Date();
    }

    void throwChainedReport() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeReportTime() {
        return new Date();
    }

    void throwCauseReport() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static; args is ignored. It prints Hello and a newline.
     */
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSign() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date makeReportStamp() {
        return new Date();
    }

    void spinPassLoopA() {
        // Ten empty passes, from i = 0 to 9. The method returns with no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPassLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPassLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPassLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPassLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
