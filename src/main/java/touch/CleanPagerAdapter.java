package touch;

import android.view.MotionEvent;

/** Takes the touch events of a page that reacts to gestures. */
public interface CleanPagerAdapter {
    void dispatchTouchEvent(MotionEvent event);
}
