package swipe;

import android.view.MotionEvent;

/** Recognises a swipe from the touch events it is given. */
public interface SwipeGestureHandler {
    void handleTouch(MotionEvent event);
}
