package com.applovin.impl.sdk;

import com.melrovik.libads.AdState;

/**
 * The app's runnable that MainActivity posts shortly after it restarts: the user is back from the
 * system screen that a permission row opened, so the app is no longer being left.
 */
public final class a0_2 implements Runnable {
    public static final a0_2 e_3 = new a0_2();

    @Override
    public void run() {
        AdState.isLeavingApp = false;
    }
}
