package j8;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import f9.LoadListener;
import ji.Dispatcher;

/** One ad load; waiting is true until its listener has been told. */
public final class AdLoader {
    public ArrayList materials;
    public ArrayList cachedMaterials;
    public LoadListener listener;
    public final AtomicBoolean waiting = new AtomicBoolean(true);

    public AdLoader(LoadListener listener) {
        this.listener = listener;
    }

    /** Reports the failure once, on the main thread. */
    public static void fail(AdLoader loader, int code, String message) {
        LoadListener listener = loader.listener;
        if (loader.waiting.getAndSet(false) && listener != null) {
            Dispatcher.post(() -> listener.onError(code, message));
        }
    }
}
