package app.shared;

import android.view.View;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.vungle.warren.AdConfig;
import com.vungle.warren.error.VungleException;

import ad.cache.AdCallback;
import ad.cache.PlayCallback;
import app.vungle.BannerAdHolder;

/**
 * The adapter's state of one banner request: the placement and size asked for, the AdMob adapter and
 * listener to report to, the holder of the banner view, and whether the banner is shown. As the banner's
 * play callback it reports clicks and errors to the AdMob listener.
 */
public final class VungleBannerAdapter implements PlayCallback {

    public String placementId;
    public AdConfig adSize;
    public MediationBannerAdapter bannerAdapter;
    public MediationBannerListener bannerListener;
    public BannerAdHolder holder;
    public VungleBannerRegistry registry = VungleBannerRegistry.getInstance();
    /** Whether a banner request was fired. */
    public boolean requested;
    public boolean visibleFlag = true;
    /** Told of the banner's load. */
    public AdCallback loadCallback;

    /** Shows or hides the banner view, if there is one. */
    public void setBannerVisible(boolean visible) {
        visibleFlag = visible;
        if (holder != null && holder.ad != null) {
            holder.ad.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAdClick(String placementId) {
        if (bannerAdapter != null && bannerListener != null) {
            bannerListener.onAdClicked(bannerAdapter);
            bannerListener.onAdOpened(bannerAdapter);
        }
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        if (bannerAdapter != null && bannerListener != null) {
            bannerListener.onAdFailedToLoad(bannerAdapter, VungleMediationAdapter.getAdError(exception));
        }
    }

    /** The other play events have no AdMob banner event. */
    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
    }
}
