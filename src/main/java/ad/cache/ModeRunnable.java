/*
 * Calls onDownloadCompleted on the AdPlayManager held by a PendingLoad, passing the request of its
 * AdRequestConfig; loader and config are cast to those types, so any other payload throws
 * ClassCastException.
 */
package ad.cache;

import loading.PendingLoad;

public final class ModeRunnable implements Runnable {

    public final int mode;
    public final PendingLoad payload;

    public ModeRunnable(PendingLoad payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every mode value leads to the same call.
        switch (mode) {
            case 0:
                ((AdPlayManager) payload.loader).onDownloadCompleted(((AdRequestConfig) payload.config).request);
                return;
            default:
                ((AdPlayManager) payload.loader).onDownloadCompleted(((AdRequestConfig) payload.config).request);
                return;
        }
    }
}
