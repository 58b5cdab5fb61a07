/*
 * A Runnable that, when run, hands the loader's materials list to the listener given at
 * construction.
 */
package j8;

import f9.LoadListener;

/** Hands the loaded materials to the listener. */
public final class DeliverTask implements Runnable {
    private final AdLoader loader;
    private final LoadListener listener;

    public DeliverTask(AdLoader loader, LoadListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void run() {
        // With no listener, running does nothing.
        if (listener != null) {
            listener.onLoaded(loader.materials);
        }
    }
}
