/*
 * Decides on the caller's executor whether the placement's banner may be shown. It makes three
 * checks in order and stops at the first that fails: the SDK is initialised (error 9), the
 * placement is stored in AdRepository (error 13), and Vungle reports an ad of it can play now
 * (error 10). Every failure calls callback.onError before the pair is returned, so whoever reads
 * the pair does not have to report the error again.
 */
package ad.cache;

import android.util.Log;
import android.util.Pair;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.l_2;

import java.util.concurrent.Callable;

import persistence.AdRepository;

/**
 * Checks in the background whether a banner of the placement can be shown: gives (true, placement) when
 * it can, otherwise (false, placement or null) after telling the play callback why not.
 */
public final class BannerLoadTask implements Callable {

    public final String placementId;
    public final PlayCallback callback;
    public final ServiceLocator serviceLocator;
    public final AdConfig.AdSize size;

    public BannerLoadTask(String placementId, PlayCallback callback, ServiceLocator serviceLocator,
                          AdConfig.AdSize size) {
        this.placementId = placementId;
        this.callback = callback;
        this.serviceLocator = serviceLocator;
        this.size = size;
    }

    @Override
    public Object call() {
        if (!Vungle.isInitialized()) {
            Log.e(VungleBannerView.TAG, "Vungle is not initialized");
            callback.onError(placementId, new VungleException(9));
            return new Pair<Boolean, l_2>(false, null);
        }
        AdRepository repository = (AdRepository) serviceLocator.getService(AdRepository.class);
        // The placement's settings come from the repository, which ServiceLocator builds on first
        // use; without a stored placement the second slot of the pair stays null, as in the
        // uninitialised case.
        l_2 placement = (l_2) repository.load(placementId, l_2.class).get();
        if (placement == null) {
            callback.onError(placementId, new VungleException(13));
            return new Pair<Boolean, l_2>(false, null);
        }
        if (!Vungle.canPlayAd(placementId)) {
            callback.onError(placementId, new VungleException(10));
            // The placement is known here, so it is returned with false, which lets a caller tell
            // "no ad ready" apart from "no placement".
            return new Pair<Boolean, l_2>(false, placement);
        }
        return new Pair<Boolean, l_2>(true, placement);
    }
}
