/*
 * Checks that the provider wraps the calling thread's ThreadLocalRandom, compared by identity, and
 * that nextInt(10) gives a value from 0 to 9.
 */
package random;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// kotlin's Random reads android.os.Build when first loaded, so it runs where Android is.
@RunWith(RobolectricTestRunner.class)
public class ThreadLocalRandomProviderTest {
    @Test
    public void usesCallingThreadsThreadLocalRandom() {
        ThreadLocalRandomProvider provider = new ThreadLocalRandomProvider();
        assertSame(ThreadLocalRandom.current(), provider.getImpl());

        int value = provider.nextInt(10);
        assertTrue(value >= 0 && value < 10);
    }
}
