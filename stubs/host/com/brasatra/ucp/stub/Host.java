// Host-side helper for the start runner and the tests (not part of the app): Robolectric keeps the
// main looper paused, so answers that RxJava delivers from its io threads are waited for here.
package com.brasatra.ucp.stub;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.Supplier;

public final class Host {

    /** Runs the main looper until the supplier gives a value other than null or false (10 s at most). */
    public static <T> T waitFor(Supplier<T> supplier) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = supplier.get();
            if ((value != null && !Boolean.FALSE.equals(value)) || System.currentTimeMillis() > end) return value;
            Thread.sleep(20);
        }
    }
}
