package com.melrovik.libads;

/**
 * The app's runnable that MainActivity posts shortly after it restarts: the user is back from the
 * system screen that a permission row opened, so the app is no longer being left.
 */
public final class LeavingAppReset implements Runnable {
    public static final LeavingAppReset INSTANCE = new LeavingAppReset();

    @Override
    public void run() {
        AdState.isLeavingApp = false;
    }
}
