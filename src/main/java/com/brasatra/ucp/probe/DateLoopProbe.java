/*
 * Holds small standalone routines that print a greeting, compare successive wall-clock readings,
 * create current-time Date objects, turn a checked exception into an unchecked one, and run
 * counting loops with empty bodies. No method reads or writes a field or calls another method, so
 * they can be called in any order and any number of times.
 */
package com.brasatra.ucp.probe;

import java.util.Date;

public class DateLoopProbe {
    /**
     * Static, and args is never read. The parameter list matches an entry point, but the method is
     * not named main, so the JVM will not start here. It prints Hello followed by a line break.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDrift() {
        // Each comparison below reads the clock again instead of reusing one reading. Example: t0
        // = 1000, the second read gives 1000 so the first branch is skipped, then the third read
        // gives 1001, the equality test fails, and the forward message prints.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        // Always ends by throwing a RuntimeException whose cause is the checked Exception with
        // message Failed. It never returns normally, and callers need no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        // Each call returns a new mutable Date set to the current time in milliseconds.
        return new Date();
    }

    Date makeTimestamp() {
        return new Date();
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        return new Date();
    }

    Date fetchTimestamp() {
        return new Date();
    }

    void checkTimeSkew() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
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

    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChainedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinEmptyLoopA() {
        // Counts i from 0 to 9 with no body and no side effect, so the method does no observable
        // work.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
