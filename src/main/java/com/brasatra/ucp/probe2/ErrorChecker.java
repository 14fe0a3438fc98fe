/*
 * Gathers unrelated helpers with no shared state. Many methods throw a RuntimeException around a
 * checked Exception with message Failed, and others return a new Date for the current moment.
 * There are also static Hello printers, millisecond clock comparisons and empty ten-pass loops.
 * Since the class holds no fields, any method can be called alone and in any order.
 */
package com.brasatra.ucp.probe2;

import java.util.Date;

public class ErrorChecker {

    /**
     * Control never leaves normally: the throw inside try lands in the catch, and the catch throws
     * again, so callers must expect a RuntimeException each time.
     */
    void throwStubError() {
        try {
            Exception err = new Exception("Failed");
            throw err;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    /**
     * Nothing is returned and args is ignored; the single effect is printing Hello.
     */
    public static void sayHelloThere(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Date resolution is one millisecond, so two calls inside the same millisecond give equal but
     * distinct Date objects.
     */
    Date getRequestDate() {
        Date requestTime = new Date();
        return requestTime;
    }

    void raiseException() {
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    /**
     * beforeTick is the only saved read, and each comparison takes its own read, so a change
     * between the two tests can switch the outcome. For example, beforeTick=7000, a first test
     * reading 7000 and an equality test reading 7001 print the forward line.
     */
    void checkClockRegression() {
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwUnknown() {
        try {
            Exception invalid = new Exception("Failed");
            throw invalid;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    void throwTestError() {
        try {
            Exception testing = new Exception("Failed");
            throw testing;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    Date getSessionDate() {
        Date sessionAt = new Date();
        return sessionAt;
    }

    void throwDummyError() {
        try {
            Exception ghost = new Exception("Failed");
            throw ghost;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    void throwSentinel() {
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    Date getRefreshDate() {
        Date refreshedAt = new Date();
        return refreshedAt;
    }


    /**
     * Callers catching Exception or RuntimeException receive this wrapper; getCause() returns the
     * inner Exception with message Failed.
     */
    void throwPlaceholder() {
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }

    void throwBogus() {
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    public static void sayHelloFourteen(String[] args) {
        System.out.println("Hello");
    }


    Date getQueryDate() {
        Date queried = new Date();
        return queried;
    }

    /**
     * t0 is the baseline; a later read below it can only come from the system clock being adjusted
     * backwards, as currentTimeMillis is wall-clock time.
     */
    void compareClocks() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFakeError() {
        try {
            Exception f = new Exception("Failed");
            throw f;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }

    void throwNested() {
        try {
            Exception base = new Exception("Failed");
            throw base;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }

    /**
     * Ten empty passes; the method takes no input and produces no value.
     */
    void spinFor() {
        for (int i = 0; i < 10; i++) {
            // do nothing, just occupate CPU
        }
    }


    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
            // do nothing, just occupate CPU
        }
    }


}
