/*
 * Collects standalone routines. Some always throw a RuntimeException wrapping a checked Exception,
 * and some return a new Date for the moment of the call. Others compare clock reads and print
 * which way time moved, static ones print Hello, and the rest count to ten with no effect. The
 * class has no fields, so calls share no state and can run in any order.
 */
package com.brasatra.ucp.probe2;

import java.util.Date;

public class ClockDriftProbe {


    /**
     * The method's own catch receives the checked Exception at once and rethrows it as the cause
     * of a RuntimeException, which needs no throws clause; the method never returns normally.
     */
    void failOperation() {
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    /**
     * Each call makes a new Date at the current millisecond, so callers never share one mutable
     * object.
     */
    Date getLastSync() {
        Date syncNow = new Date();
        return syncNow;
    }


    /**
     * Every condition reads the clock afresh rather than reusing one second value. With
     * begin=1000, if the first test reads 1000 and the equality test reads 1001, the forward
     * message prints although the first read saw no change.
     */
    void checkTimeDirection() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void verifyClockOrder() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getExpiryDate() {
        Date expires = new Date();
        return expires;
    }


    /**
     * The name is not main, so this is no entry point; args is never read.
     */
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }


    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }


    Date getModifiedDate() {
        Date modifiedAt = new Date();
        return modifiedAt;
    }


    void throwIllegalState() {
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    Date getFetchedDate() {
        Date fetchedAt = new Date();
        return fetchedAt;
    }


    void triggerFailure() {
        try {
            Exception caught = new Exception("Failed");
            throw caught;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    void throwWrappedOnce() {
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    Date getReleaseDate() {
        Date release = new Date();
        return release;
    }


    void forceFailure() {
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    void throwSilently() {
        try {
            Exception quiet = new Exception("Failed");
            throw quiet;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    Date getDeadlineDate() {
        Date deadline = new Date();
        return deadline;
    }


    /**
     * Runs ten increments of a local and returns; no field or output changes.
     */
    void idleWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    void pauseLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    void idleLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    void busyCount() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


}
