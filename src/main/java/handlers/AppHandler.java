package handlers;

import android.os.Handler;
import android.os.HandlerThread;

import threads.HandlerProvider;

/** Handlers of the SDK: one on its own background thread, one on the main thread. */
public final class AppHandler {
    private static Handler handler;

    private AppHandler() {
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("sdk_handler");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public static Handler getMainHandler() {
        return HandlerProvider.getHandler();
    }
}
