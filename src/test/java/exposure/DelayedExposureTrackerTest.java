/*
 * Robolectric tests of how DelayedExposureTracker rates the size of the view it watches, and of
 * when it arms its delayed check. In these tests areaFlag is 1 for a large view, 0 for a small one
 * or one still waiting for its area signal, and -1 before the view has a size.
 */
package exposure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import admodel.AdModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DelayedExposureTrackerTest {

    @Test
    public void areaOf242500PixelsOrMoreCountsAsLarge() {
        // 500 × 485 is exactly 242,500 pixels and rates large; one row less, 500 × 484 = 242,000,
        // does not.
        assertEquals(1, new DelayedExposureTracker(1, view(500, 485), new AdModel(), 0, 0).areaFlag);
        assertEquals(0, new DelayedExposureTracker(2, view(500, 484), new AdModel(), 0, 0).areaFlag);
    }

    @Test
    public void viewWithoutSizeIsMeasuredOnceLaidOut() {
        View view = new View(RuntimeEnvironment.getApplication());
        DelayedExposureTracker tracker = new DelayedExposureTracker(3, view, new AdModel(), 0, 0);
        assertEquals(-1, tracker.areaFlag);
        view.layout(0, 0, 600, 600);
        // After layout the view is 600 × 600 = 360,000 pixels; refreshAreaState reads the size
        // again and rates it large.
        tracker.refreshAreaState(view);
        assertEquals(1, tracker.areaFlag);
    }

    @Test
    public void videoRuleWaitsForTheAreaSignalBeforeChecking() {
        // With the last constructor argument 1, the minimum exposure is 2,000 ms and the flag
        // stays 0 even for 360,000 pixels until ExposureManager.handleEvent delivers event 0,
        // which sets the flag and schedules the check. cancel first clears the scheduled flag, so
        // the final assertion shows that handleEvent set it again.
        DelayedExposureTracker tracker = new DelayedExposureTracker(4, view(600, 600), new AdModel(), 0, 1);
        assertEquals(2000, tracker.minExposureMillis);
        assertEquals(0, tracker.areaFlag);
        tracker.cancel();
        assertFalse(tracker.scheduled.get());
        ExposureManager.handleEvent(tracker, 0);
        assertEquals(1, tracker.areaFlag);
        assertTrue(tracker.scheduled.get());
    }

    private static View view(int width, int height) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, width, height);
        return view;
    }
}
