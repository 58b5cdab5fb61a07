package ad.cache;

import com.vungle.warren.error.VungleException;

/**
 * Callback of an ad play: its start, views, clicks, reward and end, or the error that stopped it.
 */
public interface PlayCallback {

    void creativeId(String creativeId);

    void onAdStart(String placementId);

    void onAdViewed(String placementId);

    void onAdClick(String placementId);

    void onAdLeftApplication(String placementId);

    void onAdRewarded(String placementId);

    void onAdEnd(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean clicked);

    void onError(String placementId, VungleException exception);
}
