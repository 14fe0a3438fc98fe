/*
 * Bundles field-free helpers: methods that always throw a RuntimeException wrapping a checked
 * Exception, Date getters stamped at call time, static Hello printers, one clock comparison, and
 * several empty ten-pass for loops. No state passes between calls.
 */
package com.brasatra.ucp.probe2;

import java.util.Date;

public class ErrorLoopProbe {


    /**
     * The catch clause receives the Exception the try just threw; wrapping it lets this method
     * throw without declaring a checked exception.
     */
    void failFast() {
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    void signalError() {
        try {
            Exception flag = new Exception("Failed");
            throw flag;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    /**
     * The returned Date records when this call ran, not any stored start, so repeated calls give
     * equal or later times.
     */
    Date getStartTime() {
        Date start = new Date();
        return start;
    }


    /**
     * Static and not named main, so it is not an entry point; its only output is Hello.
     */
    public static void sayHelloFifteen(String[] args) {
        System.out.println("Hello");
    }


    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }


    void throwRuntime() {
        try {
            Exception rt = new Exception("Failed");
            throw rt;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    Date getPublishDate() {
        Date published = new Date();
        return published;
    }


    Date getBirthDate() {
        Date born = new Date();
        return born;
    }


    Date getOpenDate() {
        Date opened = new Date();
        return opened;
    }


    void throwTrapped() {
        try {
            Exception trap = new Exception("Failed");
            throw trap;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }


    Date getCloseDate() {
        Date closed = new Date();
        return closed;
    }


    /**
     * early=3000 with tests reading 3000 then 3001 skips both branches and prints the forward
     * message, because each test reads the clock again.
     */
    void compareClockTime() {
        long early = System.currentTimeMillis();
        if (System.currentTimeMillis() < early) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == early) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * The loop body is empty; only i changes, and it is discarded once i reaches 10.
     */
    void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void loopSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
