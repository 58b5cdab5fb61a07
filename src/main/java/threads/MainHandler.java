package threads;

import android.os.Handler;

/** The handler of the main thread. */
public final class MainHandler {
    private MainHandler() {
    }

    public static Handler get() {
        return HandlerProvider.getHandler();
    }
}
