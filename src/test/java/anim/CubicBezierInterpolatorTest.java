/*
 * Checks a CubicBezierInterpolator built from two control values: the inputs 0 and 1 map to 0 and
 * 1, an x on the curve maps to its y, and a reused instance answers like a fresh one.
 */
package anim;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CubicBezierInterpolatorTest {

    @Test
    public void curveRunsFromZeroToOneThroughItsMidpoint() {
        CubicBezierInterpolator interpolator = new CubicBezierInterpolator(0.5f, 0.2f);
        assertEquals(0f, interpolator.getInterpolation(0f), 0f);
        // x(0.5) = 0.2375 + 0.375 * 0.5 = 0.425, and y(0.5) = 0.5 + 0.375 * 0.2 = 0.575.
        assertEquals(0.575f, interpolator.getInterpolation(0.425f), 1e-3f);
        assertEquals(1f, interpolator.getInterpolation(1f), 1e-3f);
    }

    @Test
    public void smallerInputAfterLargerOneSearchesFromTheStart() {
        // Asking for 0.8 first moves any remembered search position past 0.1; the later 0.1 must
        // still exactly match a fresh instance, so a smaller input restarts the search from the
        // curve's start.
        CubicBezierInterpolator used = new CubicBezierInterpolator(0.5f, 0.2f);
        used.getInterpolation(0.8f);
        assertEquals(new CubicBezierInterpolator(0.5f, 0.2f).getInterpolation(0.1f), used.getInterpolation(0.1f), 0f);
    }
}
