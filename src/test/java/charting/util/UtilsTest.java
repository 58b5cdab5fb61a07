/*
 * Tests the charting Utils helpers and the PointF2 pool. roundToSignificantDigit is expected to
 * keep one significant digit and the sign, and to return 0 for zero, NaN and infinity.
 * convertDpToPixel returns dp unchanged until displayMetrics is set, then multiplies by the
 * density. The After hook clears the static metrics so one test's density cannot affect another. A
 * recycled PointF2 is expected to be reused by the next obtain, carrying the new coordinates.
 */
package charting.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.util.DisplayMetrics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {

    @After
    public void forgetMetrics() {
        Utils.displayMetrics = null;
    }

    @Test
    public void roundsToOneSignificantDigitKeepingTheSign() {
        // 0.0456 rounds to 0.05 and 1234 to 1000; the tolerance allows for 0.05 having no exact
        // float form.
        assertEquals(0.05f, Utils.roundToSignificantDigit(0.0456), 1e-7f);
        assertEquals(-0.05f, Utils.roundToSignificantDigit(-0.0456), 1e-7f);
        assertEquals(1000f, Utils.roundToSignificantDigit(1234), 1e-3f);
        assertEquals(0f, Utils.roundToSignificantDigit(0), 0f);
        assertEquals(0f, Utils.roundToSignificantDigit(Double.NaN), 0f);
        assertEquals(0f, Utils.roundToSignificantDigit(Double.POSITIVE_INFINITY), 0f);
    }

    @Test
    public void dpAreScaledByDensityOnlyOnceMetricsAreSet() {
        // With no metrics set, 10 dp stays 10; at density 2 it becomes 20.
        assertEquals(10f, Utils.convertDpToPixel(10f), 0f);
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.density = 2f;
        Utils.displayMetrics = metrics;
        assertEquals(20f, Utils.convertDpToPixel(10f), 0f);
    }

    @Test
    public void aRecycledPointIsHandedOutAgainWithNewCoordinates() {
        PointF2 first = PointF2.obtain(1f, 2f);
        // Equality here compares coordinates, so a separately obtained point with the same x and y
        // is equal and one with swapped values is not.
        assertEquals(PointF2.obtain(1f, 2f), first);
        assertNotEquals(PointF2.obtain(2f, 1f), first);
        PointF2.recycle(first);
        PointF2 again = PointF2.obtain(3f, 4f);
        assertSame(first, again);
        // toString joins x and y with the letter x.
        assertEquals("3.0x4.0", again.toString());
    }
}
