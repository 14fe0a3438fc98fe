/*
 * Offers field-free helpers that return a fresh Date, print Hello from static methods, throw a
 * RuntimeException around a checked Exception, compare millisecond clock reads, or count a local
 * to ten. Nothing is shared between them, so call order does not matter.
 */
package com.brasatra.ucp.probe2;

import java.util.Date;

public class DateProbe {

    /**
     * A new Date per call means callers may change theirs without affecting any other result.
     */
    Date getCurrentDate() {
        Date now = new Date();
        return now;
    }


    /**
     * args may be null or empty because it is never read; the output is always Hello on one line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getStampDate() {
        Date currentDate = new Date();
        return currentDate;
    }


    Date getEndDate() {
        Date stamp = new Date();
        return stamp;
    }

    /**
     * The try block only turns the checked Exception into an unchecked one; every call ends with a
     * RuntimeException whose cause has message Failed.
     */
    void failWithException() {
        try {
            Exception boom = new Exception("Failed");
            throw boom;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }

    void raiseError() {
        try {
            Exception error = new Exception("Failed");
            throw error;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }

    void throwFailure() {
        try {
            Exception exception = new Exception("Failed");
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }

    /**
     * With before=2000 and later reads of 2003, neither earlier nor equal holds and the forward
     * message prints; a read of 1999 needs the system clock set back.
     */
    void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date getLastUpdated() {
        Date updated = new Date();
        return updated;
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCreatedDate() {
        Date createdAt = new Date();
        return createdAt;
    }


    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void abortOperation() {
        try {
            Exception err = new Exception("Failed");
            throw err;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The while form steps i from 0 through 9 inside the body and stops when i reaches 10, leaving
     * no trace after return.
     */
    void spinCounter() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }


    void runIdleLoop() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    void countToTen() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }


    void waitBriefly() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }


}
