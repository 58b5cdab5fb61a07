package tasks;

import com.vungle.warren.downloader.a_2;
import com.vungle.warren.downloader.k_2;

import ad.cache.DownloadCallback;

/**
 * Records one finished asset download of a request (kind 21); once no download is left, the load manager
 * learns that the request's download has completed.
 */
public final class TripleRunnable implements Runnable {

    public final DownloadCallback callback;
    public final k_2 mediator;
    public final a_2 request;
    public final int kind;

    public TripleRunnable(DownloadCallback callback, k_2 mediator, a_2 request, int kind) {
        this.callback = callback;
        this.mediator = mediator;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.pendingItems.add(request);
        if (callback.remainingDownloads.decrementAndGet() <= 0L) {
            callback.loadManager.onDownloadCompleted(callback.adRequestConfig.request);
        }
    }
}
