/*
 * Groups standalone methods of four kinds: ones that convert a thrown checked exception into an
 * unchecked one, clock checks that print which way the wall clock moved, current-time Date
 * factories, and empty counting loops. The class has no fields and no method calls another, so
 * there is no shared state and no required call order.
 */
package com.brasatra.ucp.probe;

import java.util.Date;

public class ErrorTimeProbe {
    void throwWrappedAlert() {
        try {
            // The checked Exception is caught at once and rethrown as a RuntimeException with it
            // as the cause. A caller therefore sees an unchecked exception whose getCause()
            // returns the Failed exception, and the method never completes normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args. It only prints Hello and a line break to standard output.
     */
    public static void sayHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        // currentTimeMillis is wall-clock time, which can step backwards when the system time is
        // set, so the first branch can be reached.
        long t0 = System.currentTimeMillis();
        // The later readings are taken separately. If the clock ticks between the second and third
        // reads, for example 1000 then 1001 with t0 = 1000, neither the first nor the second
        // branch matches, and the else branch prints.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockStep() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSpan() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeCurrentDate() {
        // Returns a fresh Date on every call. Callers that change it do not affect other callers.
        return new Date();
    }

    Date makeNowDate() {
        return new Date();
    }

    void checkClockLeap() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRewind() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    void throwChainedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeStampDate() {
        return new Date();
    }

    void checkClockHold() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCountLoopA() {
        // Runs ten empty iterations, for i = 0 through 9, and returns. Nothing is computed or
        // kept.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCountLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCountLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCountLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCountLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCountLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
