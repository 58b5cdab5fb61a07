package exposure;

import android.os.HandlerThread;

/** Starts the thread on which the exposure checks run. */
public final class ExposureSupport {
    public static volatile ExposureHandler handler;

    private ExposureSupport() {
    }

    public static synchronized void init() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("exposure");
            thread.start();
            handler = new ExposureHandler(thread.getLooper());
        }
    }
}
