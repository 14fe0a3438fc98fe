/*
 * Mixes greeting printers, methods that always throw an unchecked exception wrapping a checked
 * one, factories for Date objects holding the current time, clock-direction checks that print one
 * of three messages, and empty ten-step loops. Each method stands alone, with no fields and no
 * calls between methods.
 */
package com.brasatra.ucp.probe;

import java.util.Date;

public class GreetingProbe {
    void throwWrappedNotice() {
        try {
            // Thrown and caught within the same try, so control always reaches the catch. It
            // rethrows the exception wrapped in a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchNoticeDate() {
        return new Date();
    }

    Date buildDateB() {
        // Each call creates a separate Date stamped with the current time in milliseconds.
        return new Date();
    }

    Date buildDateC() {
        return new Date();
    }

    /**
     * Static and leaves args unread. It prints Hello on its own line.
     */
    public static void sayHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    Date buildDateD() {
        return new Date();
    }

    public static void sayHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDateE() {
        return new Date();
    }

    Date buildDateF() {
        return new Date();
    }

    void checkClockBias() {
        long t0 = System.currentTimeMillis();
        // Reads the clock again for this test and again for the equality test. With t0 = 500,
        // reads of 500 and then 501 fall through to the forward message.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDateG() {
        return new Date();
    }

    void checkClockTrend() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChainedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTickLoopA() {
        // Loops ten times, from i = 0 to 9, doing nothing in each pass.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTickLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTickLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTickLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
