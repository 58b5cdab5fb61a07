package ad.cache;

import com.vungle.warren.error.VungleException;

/**
 * Callback of the SDK's initialisation.
 */
public interface InitListener {

    void onSuccess();

    void onError(VungleException exception);

    /** An auto-cached placement has an ad ready. */
    void onAutoCacheAdAvailable(String placementId);
}
