/*
 * Groups independent helpers that keep no fields: Date getters stamped when called, static methods
 * printing Hello, methods comparing a saved millisecond read with fresh reads, methods that throw
 * a RuntimeException around a checked Exception, and empty counting loops. Any of them may be
 * called alone, in any order.
 */
package com.brasatra.ucp.probe2;

import java.util.Date;

public class RecordTimeProbe {


    /**
     * new Date() takes the current millisecond, so each call returns a distinct object holding the
     * time of that call.
     */
    Date getDeliveryDate() {
        Date deliveredAt = new Date();
        return deliveredAt;
    }


    /**
     * args is unused, so any array, including null, works; the method prints Hello and a newline.
     */
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Three outcomes are possible: earlier only after a backward system clock change, equal when
     * reads fall in the same millisecond as startNow, and later otherwise. For startNow=4000,
     * reads of 4000 and 4000 print the standing-still line.
     */
    void checkClockOrder() {
        long startNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < startNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }


    void checkClockDelta() {
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * The thrown RuntimeException carries the checked Exception as its cause, so its message is
     * that cause's toString, naming java.lang.Exception and Failed.
     */
    void throwFault() {
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    void throwUnhandled() {
        try {
            Exception exc = new Exception("Failed");
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    /**
     * Separate Date objects per call; callers that mutate the result leave later calls unaffected.
     */
    Date getCommitDate() {
        Date committed = new Date();
        return committed;
    }


    void throwProblem() {
        try {
            Exception prob = new Exception("Failed");
            throw prob;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    void checkClockJump() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockNudge() {
        long beforeClockTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeClockTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeClockTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }


    void throwMistake() {
        try {
            Exception mistake = new Exception("Failed");
            throw mistake;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    /**
     * timeNow is read once; comparing against fresh reads means a read that moves on during the
     * checks sends control to the final else.
     */
    void checkClockMatch() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Callers need no try block to compile, since only an unchecked exception leaves this method.
     */
    void throwUnexpected() {
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    /**
     * Counts i through 0 to 9 with an empty body and returns with no output or state change.
     */
    void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void pauseCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
