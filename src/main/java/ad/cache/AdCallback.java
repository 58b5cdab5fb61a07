package ad.cache;

import com.vungle.warren.error.VungleException;

/**
 * Callback of an ad load: the placement's ad is ready, or the load failed.
 */
public interface AdCallback {

    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
