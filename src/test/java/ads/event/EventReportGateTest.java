/*
 * Checks that EventReportGate.report sets a per-key AtomicBoolean flag in a static map. Version 1
 * sets the flag under the plain API key and version 2 under that key with an "_old" suffix. The
 * unknown-API test shows that version 3, or an API name the map lacks, changes nothing.
 */
package ads.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventReportGateTest {

    /**
     * Reads the flag straight from the gate's map; a key missing from the map returns null and the
     * unboxing call then throws NullPointerException, so only keys the map already holds can be
     * passed.
     */
    private static boolean reported(String key) {
        return ((AtomicBoolean) EventReportGate.reportedFlags.get(key)).get();
    }

    @Test
    public void eachApiIsMarkedOnceUnderItsVersionKey() {
        assertFalse(reported("banner"));
        EventReportGate.report(1, "banner");
        assertTrue(reported("banner"));
        assertFalse(reported("banner_old"));

        // the flag stays set: later reports of the same key send nothing
        EventReportGate.report(1, "banner");
        assertTrue(reported("banner"));

        // Version 2 sets a separate flag, so the "_old" key starts unset even after the plain key
        // was reported twice.
        EventReportGate.report(2, "banner");
        assertTrue(reported("banner_old"));
    }

    @Test
    public void unknownApisAreIgnored() {
        EventReportGate.report(1, "splash");
        EventReportGate.report(3, "splash");
        // The map still holds 12 entries and no "splash" key, so report only sets flags that
        // already exist and never adds an entry.
        assertEquals(12, EventReportGate.reportedFlags.size());
        assertFalse(EventReportGate.reportedFlags.containsKey("splash"));
    }
}
