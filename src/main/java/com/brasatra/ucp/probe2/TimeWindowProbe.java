/*
 * Provides field-free helpers: getters returning a Date stamped at the call, static Hello
 * printers, methods that compare a saved millisecond read against fresh reads and print the
 * result, and empty for loops of ten passes. Calls share no state and need no order.
 */
package com.brasatra.ucp.probe2;

import java.util.Date;

public class TimeWindowProbe {


    /**
     * Two getters called in turn return separate Dates whose difference is the time elapsed
     * between the calls, possibly zero.
     */
    Date getBeginTime() {
        Date firstInstant = new Date();
        return firstInstant;
    }


    Date getCloseTime() {
        Date end = new Date();
        return end;
    }


    /**
     * Static, ignores args and prints Hello; since it is not named main, it cannot start the
     * program.
     */
    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }


    /**
     * With earlier=6000, reads of 6001 and 6001 print the forward line, and reads of 6000 and 6000
     * print the standing-still line; a read below 6000 needs a backward system clock change.
     */
    void checkClockSpan() {
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getMidTime() {
        Date midpoint = new Date();
        return midpoint;
    }


    void checkClockGap() {
        long firstMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getNowTime() {
        Date current = new Date();
        return current;
    }


    /**
     * Only one baseline is stored, so the result reflects the clock at up to three different
     * moments, not one interval.
     */
    void checkClockSkewed() {
        long startWallTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startWallTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startWallTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockWindow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    Date getPeakTime() {
        Date peak = new Date();
        return peak;
    }


    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloThirteen(String[] args) {
        System.out.println("Hello");
    }


    Date getOffsetTime() {
        Date offsetWindow = new Date();
        return offsetWindow;
    }


    /**
     * No work but ten increments of the loop variable; nothing is returned or stored.
     */
    void spinOnceMore() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void idleOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void loopWait() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
