/*
 * Answers a WebView download request by starting the download tracker held by the owner the mode
 * selects: TTLandingPageActivity for mode 0, TTVideoLandingPageActivity for mode 1, or an
 * ExpressAdRequest for any other mode. The URL, user agent, content disposition, MIME type and
 * length passed in are ignored, and if the owner has no tracker yet nothing happens.
 */
package app.ad.video;

import android.webkit.DownloadListener;

import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;

import download.DownloadTracker;
import express.ExpressAdRequest;

public final class LandingPageDownloadListener implements DownloadListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        DownloadTracker downloadTracker;
        switch (this.mode) {
            case 0:
                downloadTracker = ((TTLandingPageActivity) this.target).t;
                if (downloadTracker != null) {
                    downloadTracker.startDownload();
                    return;
                }
                return;
            case 1:
                downloadTracker = ((TTVideoLandingPageActivity) this.target).E;
                if (downloadTracker != null) {
                    downloadTracker.startDownload();
                    return;
                }
                return;
            default:
                downloadTracker = ((ExpressAdRequest) this.target).downloadTracker;
                if (downloadTracker != null) {
                    downloadTracker.startDownload();
                    return;
                }
                break;
        }
    }

    /**
     * The target must be the type its mode expects, or the first download throws
     * ClassCastException.
     */
    public LandingPageDownloadListener(Object obj, int i) {
        this.mode = i;
        target = obj;
    }
}
