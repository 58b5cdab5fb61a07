/*
 * Tests of two MiscUtils helpers: a clamped percentage and a minutes-and-seconds time text.
 */
package util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiscUtilsTest {

    @Test
    public void percentIsClampedAndZeroForNoTotal() {
        // 250 of 1000 is 25; 1500 clamps to 100, a negative part to 0, and a total of 0 gives 0
        // instead of dividing by zero.
        assertEquals(25, MiscUtils.toPercent(250, 1000));
        assertEquals(100, MiscUtils.toPercent(1500, 1000));
        assertEquals(0, MiscUtils.toPercent(-5, 1000));
        assertEquals(0, MiscUtils.toPercent(5, 0));
    }

    @Test
    public void timeIsMinutesAndSecondsPaddedToTwoDigits() {
        assertEquals("00:00", MiscUtils.formatTime(0));
        // 65,000 ms is 65 s, one minute and five seconds; 3,725,000 ms is 62 minutes and 5
        // seconds, and minutes are not folded into hours.
        assertEquals("01:05", MiscUtils.formatTime(65_000));
        assertEquals("62:05", MiscUtils.formatTime(3_725_000));
    }
}
