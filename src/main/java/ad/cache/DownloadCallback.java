/*
 * Tracks the asset downloads of one advertisement for one load request. The remaining-download
 * counter starts at the request's asset count. The downloader callback a() passes the work to the
 * background executor together with a StateRunnable that reports the request's download as
 * completed to the load manager.
 */
package ad.cache;

import com.vungle.warren.model.d_2;

import tasks.TripleRunnable;
import ad.executors.VungleExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class DownloadCallback implements com.vungle.warren.downloader.c_2 {

    public List pendingItems;
    public final AdPlayManager loadManager;
    public AtomicLong remainingDownloads;
    public final AdRequestConfig adRequestConfig;
    public final d_2 advertisement;

    public DownloadCallback(
            AdPlayManager loadManager,
            AdRequestConfig adRequestConfig,
            d_2 advertisement) {
        this.loadManager = loadManager;
        this.adRequestConfig = adRequestConfig;
        this.advertisement = advertisement;
        // The count is fixed here, so assets added to the list after construction are not counted.
        remainingDownloads = new AtomicLong(adRequestConfig.assets.size());
        pendingItems = Collections.synchronizedList(new ArrayList<>());
    }

    public final void a(com.vungle.warren.downloader.a_2 downloadRequest,
                                           com.vungle.warren.downloader.k_2 downloadRequestMediator) {
        // Both runnables go into one execute call: mode 21 for the download work and mode 0 for
        // the completion report.
        VungleExecutors.backgroundExecutor.execute(
                new TripleRunnable(
                        this,
                        downloadRequestMediator,
                        downloadRequest,
                        21),
                new StateRunnable(this, 0));
    }
}
