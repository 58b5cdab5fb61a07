/*
 * Checks that CacheConfigBuilder carries only its enabled flag into the config, off by default,
 * and, with the flag on, fixed limits of 50 MiB high water mark, 51 MiB low water mark and 100 MiB
 * maximum size.
 */
package ad.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CacheConfigTest {

    @Test
    public void theBuilderGivesItsFlagAndTheFixedSpaceLimits() {
        CacheConfigBuilder builder = new CacheConfigBuilder();
        assertFalse(builder.build().enabled);

        builder.enabled = true;
        CacheConfig config = builder.build();
        assertTrue(config.enabled);
        assertEquals(50L * 1024 * 1024, config.highWaterMark);
        assertEquals(51L * 1024 * 1024, config.lowWaterMark);
        assertEquals(100L * 1024 * 1024, config.maxSize);
    }
}
