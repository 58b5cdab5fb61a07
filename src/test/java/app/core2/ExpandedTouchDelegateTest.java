/*
 * Checks that a touch delegate stretches the hit area of a 20 by 10 view over a 100 by 100
 * rectangle. The test feeds it synthetic motion events and records, through the view's touch
 * listener, the coordinates that reach the view. Touches kept inside the rectangle or its slop
 * arrive at the view's centre, one past the slop arrives far outside the view, and a gesture that
 * begins outside or follows a cancel is not passed on.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpandedTouchDelegateTest {

    /**
     * Coordinates of each forwarded event as the view's listener saw them, truncated to ints; the
     * listener returns the result of add, which is true, so the view reports every event as
     * handled.
     */
    private final List<Point> received = new ArrayList<>();
    private ExpandedTouchDelegate delegate;
    private int slop;

    @Before
    public void setUp() {
        View button = new View(RuntimeEnvironment.getApplication());
        button.layout(0, 0, 20, 10);
        button.setOnTouchListener((v, e) -> received.add(new Point((int) e.getX(), (int) e.getY())));
        delegate = new ExpandedTouchDelegate(new Rect(0, 0, 100, 100), button);
        // Touch slop in pixels for this context's density; the move tests sit one pixel either
        // side of the rectangle's right edge plus this slop.
        slop = ViewConfiguration.get(button.getContext()).getScaledTouchSlop();
    }

    private boolean touch(int action, int x, int y) {
        // Down time, event time and meta state are all 0, so only the action and the position
        // differ between calls.
        return delegate.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void touchesInsideTheRectOrItsSlopReachTheViewAtItsCentre() {
        assertTrue(touch(MotionEvent.ACTION_DOWN, 50, 50));
        assertTrue(touch(MotionEvent.ACTION_MOVE, 100 + slop - 1, 50));
        assertTrue(touch(MotionEvent.ACTION_MOVE, 100 + slop + 1, 50));
        assertEquals(new Point(10, 5), received.get(0));
        assertEquals(new Point(10, 5), received.get(1));
        // One pixel past the slop the delegate still consumes the move, but the view receives it
        // at (-2*slop, -2*slop), well outside its 20 by 10 bounds.
        assertEquals(new Point(-2 * slop, -2 * slop), received.get(2));
    }

    @Test
    public void aGestureStartedOutsideTheRectIsNotForwarded() {
        assertFalse(touch(MotionEvent.ACTION_DOWN, 150, 50));
        // The up lands inside the rectangle yet is refused, because the gesture's down was outside
        // it.
        assertFalse(touch(MotionEvent.ACTION_UP, 50, 50));
        assertTrue(received.isEmpty());
    }

    @Test
    public void aCancelEndsTheGesture() {
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        assertTrue(touch(MotionEvent.ACTION_CANCEL, 50, 50));
        assertFalse(touch(MotionEvent.ACTION_MOVE, 50, 50));
        // The down and the cancel both reached the view; the move that came after the cancel did
        // not.
        assertEquals(2, received.size());
    }
}
