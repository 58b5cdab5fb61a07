package threads;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler the SDK posts its callbacks and retries to.
 */
public final class HandlerProvider {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private HandlerProvider() {
    }

    public static Handler getHandler() {
        return HANDLER;
    }
}
