package ad.banners;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import ad.cache.AdCallback;
import ad.cache.BannerConfig;
import ad.cache.PlayCallback;

/**
 * Loads banner ads and reports banner errors.
 */
public final class BannerLoader {

    private BannerLoader() {
    }

    /** Loads a banner of the placement with the banner's settings. */
    public static void loadBanner(String placementId, BannerConfig config, AdCallback callback) {
        if (!Vungle.isInitialized()) {
            if (callback != null) {
                callback.onError(placementId, new VungleException(9));
            }
            return;
        }
        Vungle.loadAd(placementId, new AdConfig(config), callback);
    }

    /** Tells the play callback that the banner failed with the given code. */
    public static void notifyError(String placementId, PlayCallback callback, int code) {
        Vungle.onPlayError(placementId, callback, new VungleException(code));
    }
}
