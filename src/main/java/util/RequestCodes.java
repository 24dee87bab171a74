package util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out pending intent request codes, a different one on each call while the process lives.
 */
public class RequestCodes {
    private static final AtomicInteger next = new AtomicInteger(1000);

    public static int get() {
        // Counts up from 1000; atomic so two threads never get the same code.
        return next.getAndIncrement();
    }
}
