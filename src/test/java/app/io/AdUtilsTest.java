/*
 * Exercises static helpers one behaviour at a time, calling each directly with hand-built inputs
 * and comparing exact results. Most of them are pure functions. The segment pool is static state
 * shared across the process, so its test resets that state first and then follows the byte count
 * as segments go in and out. The visible-area test lays out real views to get a known clip.
 */
package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import buffer.Segment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdUtilsTest {

    @Test
    public void joinArgsFollowsEachArgumentWithOneSpace() {
        // null is written as the text null, and every argument, the last one included, is followed
        // by one space; no arguments give an empty string.
        assertEquals("a  null  ", AdUtils.joinArgs("a", null));
        assertEquals("1 true ", AdUtils.joinArgs(1, true));
        assertEquals("", AdUtils.joinArgs());
    }

    @Test
    public void charsEqualIgnoresCaseOnlyWhenAsked() {
        assertTrue(AdUtils.charsEqual('a', 'A', true));
        assertFalse(AdUtils.charsEqual('a', 'A', false));
        assertFalse(AdUtils.charsEqual('a', 'b', true));
    }

    @Test
    public void checkRadixPassesTwoToThirtySixAndRejectsTheRest() {
        assertEquals(16, AdUtils.checkRadix(16));
        assertEquals(36, AdUtils.checkRadix(36));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> AdUtils.checkRadix(37));
        // The message names the rejected value and the inclusive range 2..36.
        assertEquals("radix 37 was not in valid range 2..36", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> AdUtils.checkRadix(1));
    }

    @Test
    public void boxedTypeMapsPrimitivesToWrappers() {
        assertSame(Integer.class, AdUtils.boxedType(int.class));
        // void maps to Void, and a reference type such as String comes back unchanged.
        assertSame(Void.class, AdUtils.boxedType(void.class));
        assertSame(String.class, AdUtils.boxedType(String.class));
    }

    @Test
    public void segmentPoolKeepsAtMostEightSegmentsAndHandsThemBack() {
        // Pool state is static and survives between tests, so it is emptied first.
        AdUtils.segmentPool = null;
        AdUtils.poolByteCount = 0;
        Segment[] segments = new Segment[9];
        for (int i = 0; i < segments.length; i++) {
            segments[i] = new Segment(1);
            // A non-zero limit lets the test see that obtain resets it to 0.
            segments[i].limit = 100;
            AdUtils.recycle(segments[i]);
        }
        // Only eight of the nine segments are kept, 8 × 8192 = 65536 bytes; the ninth recycle is
        // dropped.
        assertEquals(65536L, AdUtils.poolByteCount);
        Segment reused = AdUtils.obtain();
        // The pool hands back the last segment it kept, index 7, first.
        assertSame(segments[7], reused);
        assertEquals(0, reused.limit);
        // Taking one segment out leaves 7 × 8192 = 57344 bytes.
        assertEquals(57344L, AdUtils.poolByteCount);

        Segment shared = new Segment(1);
        shared.shared = true;
        // A shared segment is not pooled, so obtain returns a different segment.
        AdUtils.recycle(shared);
        assertNotSame(shared, AdUtils.obtain());

        Segment linked = new Segment(1);
        linked.next = new Segment(1);
        // A segment still linked to another is rejected.
        assertThrows(IllegalArgumentException.class, () -> AdUtils.recycle(linked));
    }

    @Test
    public void visibleAreaRatioIsTheOnScreenShareOrMinusOne() {
        FrameLayout parent = new FrameLayout(ApplicationProvider.getApplicationContext());
        View view = new View(parent.getContext());
        parent.addView(view);
        parent.layout(0, 0, 300, 125);
        view.layout(0, 0, 300, 250);
        // The parent's 125 px height clips the 250 px tall child to half its area: (300 × 125) /
        // (300 × 250) = 0.5.
        assertEquals(0.5f, AdUtils.getVisibleAreaRatio(view), 0.0001f);

        view.setVisibility(View.INVISIBLE);
        // An invisible view, a null view and a view that was never attached or laid out all give
        // -1.
        assertEquals(-1f, AdUtils.getVisibleAreaRatio(view), 0f);
        assertEquals(-1f, AdUtils.getVisibleAreaRatio(null), 0f);
        assertEquals(-1f, AdUtils.getVisibleAreaRatio(new View(parent.getContext())), 0f);
    }
}
