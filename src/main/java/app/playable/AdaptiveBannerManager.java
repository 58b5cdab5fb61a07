package app.playable;

import java.io.File;

import ad.AdModel;
import common.ViewFinder;
import download.DownloadListener;

/**
 * Ends a playable preload: a downloaded zip is unpacked into the game directory, which then counts
 * when it holds an index.html. The url stops being pending either way.
 */
public final class AdaptiveBannerManager implements DownloadListener {
    private final PlayableCache cache;
    private final String url;
    private final AdModel ad;
    private final File gameDir;
    private final PreloadCallback callback;

    public AdaptiveBannerManager(PlayableCache cache, String url, AdModel ad, File gameDir, PreloadCallback callback) {
        this.cache = cache;
        this.url = url;
        this.ad = ad;
        this.gameDir = gameDir;
        this.callback = callback;
    }

    @Override
    public void onSuccess(File file) {
        boolean ok;
        try {
            ViewFinder.unzip(file.getAbsolutePath(), gameDir.getAbsolutePath());
            ok = cache.hasIndexHtml(gameDir);
        } catch (Exception e) {
            ok = false;
        }
        file.delete();
        finish(ok);
    }

    @Override
    public void onFailure(int code, String message) {
        finish(false);
    }

    private void finish(boolean ok) {
        ((java.util.Set) cache.pendingKeys).remove(url);
        ((java.util.Map) cache.preloadTimes).remove(ad);
        cache.notifyResult(callback, ok);
    }
}
