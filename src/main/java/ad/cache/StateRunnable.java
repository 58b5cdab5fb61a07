/*
 * Reports the download of the holder's request as completed to the holder's load manager;
 * DownloadCallback queues it with mode 0, and every mode makes the same call.
 */
package ad.cache;

public final class StateRunnable implements Runnable {

    public final int mode;
    public final DownloadCallback holder;

    public StateRunnable(DownloadCallback holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                holder.loadManager.onDownloadCompleted(holder.adRequestConfig.request);
                return;
            default:
                holder.loadManager.onDownloadCompleted(holder.adRequestConfig.request);
                return;
        }
    }
}
