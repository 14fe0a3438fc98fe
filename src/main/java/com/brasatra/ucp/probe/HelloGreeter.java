/*
 * Collects static greeting printers together with instance methods that return current-time Dates,
 * print the result of comparing wall-clock readings, throw an unchecked exception wrapping a
 * checked one, or spin through empty loops. No state is stored and no method depends on another
 * being called first.
 */
package com.brasatra.ucp.probe;

import java.util.Date;

public class HelloGreeter {
    /**
     * Every sayHello variant here does the same thing: it ignores args and writes Hello plus a
     * line break to standard output.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date makeGreetDate() {
        // Returns a new Date at the current millisecond. Two calls in the same millisecond give
        // equal but distinct objects.
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkGreetDrift() {
        // The three messages depend on up to three separate clock reads. A backward step of the
        // wall clock between the first two reads gives the travelling message. Otherwise the
        // outcome depends on whether the third read still equals t0.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedGreet() {
        try {
            // Never returns normally. The RuntimeException carries the original Failed exception
            // as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkGreetOffset() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkGreetFlow() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkGreetSkew() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinGreetLoopA() {
        // Iterates i over 0 to 9 with an empty body and leaves no result.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGreetLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGreetLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGreetLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGreetLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGreetLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGreetLoopG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGreetLoopH() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
