/*
 * Checks how CleverCacheConfig.fromJson reads the clever_cache object of a JSON response: the
 * result is null when the key is missing or JSON null, and an empty object gives enabled true with
 * timestamp -1. The enabled text is compared without regard to case, and a numeric
 * clear_shared_cache_timestamp is kept.
 */
package ad.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Robolectric: ui.ViewFinder makes a main-thread Handler when it loads
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CleverCacheConfigTest {

    /**
     * Lets each case be written as literal JSON; the top level must be an object or
     * getAsJsonObject throws.
     */
    private static CleverCacheConfig parse(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        return CleverCacheConfig.fromJson(object);
    }

    @Test
    public void readsTheFlagAndTimestampWithTheirDefaults() {
        assertNull(parse("{}"));
        assertNull(parse("{\"clever_cache\":null}"));
        assertEquals(new CleverCacheConfig(true, -1L), parse("{\"clever_cache\":{}}"));
        // "FALSE" in capitals still turns it off, so the enabled check ignores case, and 1234 is
        // taken as the timestamp.
        assertEquals(new CleverCacheConfig(false, 1234L),
                parse("{\"clever_cache\":{\"enabled\":\"FALSE\",\"clear_shared_cache_timestamp\":1234}}"));
        // only the text "false" turns it off; an unreadable timestamp stays -1
        assertEquals(new CleverCacheConfig(true, -1L),
                parse("{\"clever_cache\":{\"enabled\":0,\"clear_shared_cache_timestamp\":\"soon\"}}"));
    }
}
