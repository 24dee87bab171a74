package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import y5.g_2;

/**
 * Hands out the calling thread's own ThreadLocalRandom instead of a shared Random.
 */
public final class ThreadLocalRandomProvider extends z5.a_2 {
    @Override
    public Random c() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        g_2.d(current, "current()");
        return current;
    }
}
