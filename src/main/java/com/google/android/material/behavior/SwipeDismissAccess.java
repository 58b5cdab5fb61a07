package com.google.android.material.behavior;

/**
 * Reads the swipe direction of a SwipeDismissBehavior (a package-private field without a getter)
 * for the copy of its dismiss command that is merged into AdCallbackHolder.
 */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int getSwipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
