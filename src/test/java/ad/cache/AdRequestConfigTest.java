/*
 * Checks how AdRequestConfig merges another config for the same request into itself and what its
 * with-copies carry over from the original. Merging keeps the smaller start delay, end delay, max
 * retries, retry count and priority, keeps logging on once either side has it on, and joins both
 * callback lists. Each with-copy changes one setting, keeps the request, size, limits, policy,
 * priority, logging and callbacks, and starts with no assets and started false.
 */
package ad.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.vungle.warren.AdConfig;
import com.vungle.warren.AdRequest;
import com.vungle.warren.error.VungleException;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

public class AdRequestConfigTest {

    private final AdRequest request = new AdRequest("placement", null, false);
    private final AdCallback first = new Callback();
    private final AdCallback second = new Callback();

    /**
     * Constructor order is request, size, start delay, end delay, max retries, policy, retry
     * count, logging, priority, callbacks. Worked merge: start min(5000, 7000) = 5000, end
     * min(9000, 1000) = 1000, retries min(3, 5) = 3, retry count min(2, 1) = 1, priority min(4, 0)
     * = 0.
     */
    @Test
    public void mergingKeepsTheSmallerLimitsAndJoinsLoggingAndCallbacks() {
        AdRequestConfig config = new AdRequestConfig(request, AdConfig.AdSize.VUNGLE_DEFAULT,
                5000L, 9000L, 3, 2, 2, false, 4, first);
        config.mergeFrom(new AdRequestConfig(request, AdConfig.AdSize.VUNGLE_DEFAULT,
                7000L, 1000L, 5, 1, 1, true, 0, second, first));

        assertEquals(5000L, config.startDelay);
        assertEquals(1000L, config.endDelay);
        assertEquals(3, config.maxRetries);
        assertEquals(1, config.retryCount);
        assertEquals(0, config.priority);
        assertTrue(config.logEnabled);
        // a non-zero policy on the other side keeps this side's policy, a zero one wins
        assertEquals(2, config.policy);
        assertEquals(new HashSet<>(Arrays.asList(first, second)), new HashSet<>(config.callbacks));
        // The third config has policy 0 and logging off: the zero policy replaces 2, while
        // logging, already on, stays on.
        config.mergeFrom(new AdRequestConfig(request, AdConfig.AdSize.VUNGLE_DEFAULT,
                7000L, 1000L, 5, 0, 1, false, 0));
        assertEquals(0, config.policy);
        assertTrue(config.logEnabled);
    }

    @Test
    public void copiesChangeOnlyTheirOwnSettingAndStartFresh() {
        AdRequestConfig config = new AdRequestConfig(request, AdConfig.AdSize.BANNER,
                100L, 200L, 3, 1, 2, true, 5, first, second);
        // State is set on the original so the copies can be shown to begin with empty assets and
        // started false.
        config.assets.add("asset");
        config.started.set(true);

        AdRequestConfig start = config.withStartDelay(10L);
        AdRequestConfig end = config.withEndDelay(20L);
        AdRequestConfig retry = config.withRetryCount(0);

        assertEquals(10L, start.startDelay);
        assertEquals(200L, start.endDelay);
        assertEquals(100L, end.startDelay);
        assertEquals(20L, end.endDelay);
        assertEquals(0, retry.retryCount);
        assertEquals(2, start.retryCount);
        for (AdRequestConfig copy : Arrays.asList(start, end, retry)) {
            assertNotSame(config, copy);
            assertSame(request, copy.request);
            assertEquals(AdConfig.AdSize.BANNER, copy.adSize);
            assertEquals(3, copy.maxRetries);
            assertEquals(1, copy.policy);
            assertEquals(5, copy.priority);
            assertTrue(copy.logEnabled);
            // Callbacks only need to compare equal; sameness is asserted for the request, not the
            // callback list.
            assertEquals(config.callbacks, copy.callbacks);
            assertTrue(copy.assets.isEmpty());
            assertFalse(copy.started.get());
        }
    }

    private static final class Callback implements AdCallback {
        @Override
        public void onAdLoad(String placementId) {
        }

        @Override
        public void onError(String placementId, VungleException exception) {
        }
    }
}
