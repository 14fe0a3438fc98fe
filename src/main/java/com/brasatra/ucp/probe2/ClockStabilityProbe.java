/*
 * Holds independent helpers with no fields: static methods printing Hello, methods that take a
 * millisecond reading and print whether later reads were earlier, equal or later, methods that
 * throw a wrapped checked Exception, methods returning a new Date, and empty ten-step loops. No
 * call depends on another, so they can be used in any order.
 */
package com.brasatra.ucp.probe2;

import java.util.Date;

public class ClockStabilityProbe {

    /**
     * Ignores args and prints Hello followed by a line separator to standard output.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first branch is taken only if the wall clock moves back between reads, since
     * currentTimeMillis follows system time. The equal branch covers reads within one millisecond:
     * firstTick=5000 and a second read of 5000 print the standing-still line.
     */
    void checkClockStable() {
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Wrapping keeps the original Exception, message Failed, as getCause() of the thrown
     * RuntimeException, so a handler can still inspect it.
     */
    void throwWrapped() {
        try {
            Exception base = new Exception("Failed");
            throw base;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    void throwQuietly() {
        try {
            Exception ghost = new Exception("Failed");
            throw ghost;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    /**
     * Returns a Date for the call's own moment, not a stored one, so two calls may differ by the
     * time between them.
     */
    Date getAccessDate() {
        Date accessDate = new Date();
        return accessDate;
    }


    Date getUpdateDate() {
        Date updateDate = new Date();
        return updateDate;
    }


    void checkClockAdvance() {
        long startStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        long tickBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwNested2() {
        try {
            Exception level2 = new Exception("Failed");
            throw level2;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    void checkClockFlow() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwCaught() {
        try {
            Exception c = new Exception("Failed");
            throw c;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    /**
     * Static and not named main, so the JVM will not start here; callers need no instance.
     */
    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }


    void throwWrappedError() {
        try {
            Exception root = new Exception("Failed");
            throw root;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    void throwLoggedError() {
        try {
            Exception logErr = new Exception("Failed");
            throw logErr;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    /**
     * If the equality test's read has already moved past firstRead, the final else runs even when
     * the first comparison saw the same value.
     */
    void checkClockSequence() {
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * i lives only inside the loop header, so it is gone once the tenth step ends and nothing is
     * returned.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            // do nothing, just occupate CPU
        }
    }


    void idleFor() {
        for (int i = 0; i < 10; i++) {
            // do nothing, just occupate CPU
        }
    }

    void loopCounter() {
        for (int i = 0; i < 10; i++) {
            // do nothing, just occupate CPU
        }
    }


    void loopOnce() {
        for (int i = 0; i < 10; i++) {
            // do nothing, just occupate CPU
        }
    }


}
