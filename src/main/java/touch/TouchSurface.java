package touch;

import swipe.SwipeGestureHandler;

/** A surface that hands its touches to a gesture handler. */
public class TouchSurface {
    public SwipeGestureHandler gestureHandler;
}
