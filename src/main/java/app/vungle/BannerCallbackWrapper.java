/*
 * Each event method calls current() when the event arrives, so the check follows the holder the
 * adapter has at that moment, not the one it had when the wrapper was built. When listener is null
 * or the holder no longer matches, the event is dropped with no fallback.
 */
package app.vungle;

import com.vungle.warren.error.VungleException;

import ad.cache.PlayCallback;
import app.shared.VungleBannerAdapter;

/**
 * A banner's play callback: hands each event on to the listener while the holder is still the adapter's
 * banner, so events of a replaced banner are dropped.
 */
public final class BannerCallbackWrapper implements PlayCallback {

    /**
     * Read on every event; its holder field decides whether this wrapper still forwards.
     */
    public final VungleBannerAdapter adapter;
    public final PlayCallback listener;
    public final BannerAdHolder holder;

    public BannerCallbackWrapper(VungleBannerAdapter adapter, PlayCallback listener, BannerAdHolder holder) {
        this.adapter = adapter;
        this.listener = listener;
        this.holder = holder;
    }

    /**
     * Holders are compared by reference, so a newer holder for the same placement makes this
     * return null; listener is checked first.
     */
    private PlayCallback current() {
        return listener != null && adapter.holder == holder ? listener : null;
    }

    @Override
    public void creativeId(String creativeId) {
        // Fetched once into a local, so the null check and the call use the same target; a holder
        // swap after this line does not stop this event.
        PlayCallback target = current();
        if (target != null) {
            target.creativeId(creativeId);
        }
    }

    @Override
    public void onAdStart(String placementId) {
        PlayCallback target = current();
        if (target != null) {
            target.onAdStart(placementId);
        }
    }

    @Override
    public void onAdViewed(String placementId) {
        PlayCallback target = current();
        if (target != null) {
            target.onAdViewed(placementId);
        }
    }

    @Override
    public void onAdClick(String placementId) {
        PlayCallback target = current();
        if (target != null) {
            target.onAdClick(placementId);
        }
    }

    @Override
    public void onAdLeftApplication(String placementId) {
        PlayCallback target = current();
        if (target != null) {
            target.onAdLeftApplication(placementId);
        }
    }

    @Override
    public void onAdRewarded(String placementId) {
        PlayCallback target = current();
        if (target != null) {
            target.onAdRewarded(placementId);
        }
    }

    @Override
    public void onAdEnd(String placementId) {
        PlayCallback target = current();
        if (target != null) {
            target.onAdEnd(placementId);
        }
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        PlayCallback target = current();
        if (target != null) {
            target.onAdEnd(placementId, completed, clicked);
        }
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        PlayCallback target = current();
        if (target != null) {
            target.onError(placementId, exception);
        }
    }
}
