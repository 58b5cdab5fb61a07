package ui;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class ViewFinder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ViewFinder() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
