/*
 * Adapts Vungle initialization results to several ad loaders, chosen by the kind passed at
 * construction. Kind 0 is VungleMediationAdapter (rewarded), 1 is VungleInterstitialAd, 2 is
 * VungleNativeAd, 3 is wc.f_2, 4 is VungleBannerAdapter, and any other value is
 * VungleInterstitialAdapter. On success, each case either reports an ad that is already playable
 * or starts a load. On failure, each case logs and forwards the AdError, and some cases also drop
 * registrations. The owner is cast to the type that matches kind, so a mismatched pair throws
 * ClassCastException when the callback fires.
 */
package app.vungle;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.vungle.mediation.VungleInterstitialAdapter;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.lang.ref.WeakReference;
import java.util.Objects;

import ad.banners.BannerLoader;
import ad.cache.AdLogger;
import ad.cache.BannerConfig;
import ad.cache.NativeAdController;
import app.core.ViewCallbackHandler;
import app.shared.VungleBannerAdapter;
import app.shared.VungleBannerRegistry;
import app.vungle.adapter.VungleInterstitialAd;
import app.vungle.adapter.VungleLoadCallbackAdapter;
import app.vungle.adapter.VungleNativeAd;

/**
 * Forwards the result of Vungle initialization to the ad that asked for it.
 */
public final class AdCallbackAdapter implements InitCallback {
    public final int kind;
    public final Object owner;

    /** ViewCallbackHandler kind of a native ad's listener: it only carries the adapter's native ad as target. */
    public static final int NATIVE_AD_LISTENER = 28;

    public AdCallbackAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onInitSucceeded() {
        switch (kind) {

            case 0: {
                final VungleMediationAdapter self = (VungleMediationAdapter) owner;

                // The user ID is set as the incentivized field before loading; the other four
                // fields are passed as null.
                Vungle.setIncentivizedFields(self.mUserID, null, null, null, null);
                // The placement is registered with a weak reference, so the map does not keep the
                // adapter alive; onInitFailed removes this entry.
                self.mPlacementsInUse.put(self.mPlacement,
                        new WeakReference<VungleMediationAdapter>(self));

                // Ready to load the ad now.
                if (Vungle.canPlayAd(self.mPlacement)) {
                    // A playable placement is reported as loaded at once, and the rewarded
                    // callback that onSuccess returns is kept for later events.
                    self.mMediationRewardedAdCallback = (MediationRewardedAdCallback) self.mMediationAdLoadCallback.onSuccess(self);
                } else {
                    // Otherwise the load starts, with the adapter itself as the load listener.
                    Vungle.loadAd(self.mPlacement, self.mAdConfig, self);
                }
                break;
            }
            case 1: {
                final VungleInterstitialAd self = (VungleInterstitialAd) owner;

                // This is the same check as kind 0, but it includes the bid markup, and a needed
                // load reports through a VungleLoadCallbackAdapter of kind 0 that wraps this ad.
                if (Vungle.canPlayAd(self.placementId, self.adMarkup)) {
                    self.interstitialCallback = (MediationInterstitialAdCallback) self.loadCallback.onSuccess(self);
                } else {
                    Vungle.loadAd(self.placementId, self.adMarkup, self.adConfig,
                            new VungleLoadCallbackAdapter(self, 0));
                }
                break;
            }
            case 2: {
                final VungleNativeAd self = (VungleNativeAd) owner;

                NativeAdHolder nativeAdHolder = self.nativeAdHolder;
                AdConfig adConfig = self.adConfig;
                String adMarkup = self.adMarkup;
                // The listener is built before the init check, so an early failure below can still
                // report through it.
                ViewCallbackHandler viewCallback = new ViewCallbackHandler(self, NATIVE_AD_LISTENER);
                NativeAdController nativeAdController = nativeAdHolder.nativeAd;
                // The holder's controller must exist; a null controller throws
                // NullPointerException before anything is logged or loaded.
                Objects.requireNonNull(nativeAdController);
                AdLogger.logDebug("NativeAd#loadAd", "loadAd API call invoked");
                // Checked again here. If the SDK is not initialized, the failure goes to reportLoadError with
                // code 9 and nothing loads.
                if (!Vungle.isInitialized()) {
                    nativeAdController.reportLoadError(nativeAdController.placementId, viewCallback, 9);
                    return;
                }
                // The controller's state is set to 1 only after the init check passes.
                nativeAdController.adState = 1;
                // A null config is replaced, so loadAdInternal and the controller always get
                // one.
                if (adConfig == null) {
                    adConfig = new AdConfig();
                }
                // The controller keeps this request's config, markup and listener before the
                // internal load is issued.
                nativeAdController.adConfig = adConfig;
                nativeAdController.adMarkup = adMarkup;
                nativeAdController.handler = viewCallback;
                // Results of the load go to the controller's own loadCallback, not to the ad's
                // loadCallback.
                Vungle.loadAdInternal(nativeAdController.placementId, adMarkup, adConfig, nativeAdController.loadCallback);
                break;
            }
            case 3: {
                final wc.f_2 self = (wc.f_2) owner;

                // This follows the same flow as kind 0, with markup h in the playability check and
                // without registering the placement.
                Vungle.setIncentivizedFields(self.i, null, null, null, null);
                if (Vungle.canPlayAd(self.g, self.h)) {
                    self.e = (MediationRewardedAdCallback) self.d.onSuccess(self);
                } else {
                    Vungle.loadAd(self.g, self.h, self.f, self);
                }
                break;
            }
            case 4: {
                final VungleBannerAdapter self = (VungleBannerAdapter) owner;
                // Throws NullPointerException for a null owner before anything is logged or
                // loaded.
                Objects.requireNonNull(self);

                Log.d(VungleMediationAdapter.TAG, "loadBanner: " + self);

                // The banner request uses a BannerConfig built from the adapter's ad size, and its
                // results go to the adapter's loadCallback.
                BannerLoader.loadBanner(self.placementId, new BannerConfig(self.adSize), self.loadCallback);
                break;
            }

            // Any kind above 4 lands here, and the interstitial adapter then runs its own loadAd.
            default: {
                ((VungleInterstitialAdapter) owner).loadAd();
                break;
            }
        }
    }

    @Override
    public final void onInitFailed(AdError error) {
        switch (kind) {

            case 0: {
                final VungleMediationAdapter self = (VungleMediationAdapter) owner;

                Log.w(VungleMediationAdapter.TAG, error.toString());
                // The failure is reported before the placement is released.
                self.mMediationAdLoadCallback.onFailure(error);
                // This undoes the weak registration that onInitSucceeded made for this placement.
                VungleMediationAdapter.mPlacementsInUse.remove(self.mPlacement);
                break;
            }
            case 1: {
                final VungleInterstitialAd self = (VungleInterstitialAd) owner;

                Log.w(VungleMediationAdapter.TAG, error.toString());
                self.loadCallback.onFailure(error);
                break;
            }
            case 2: {
                VungleBannerRegistry manager = VungleBannerRegistry.getInstance();
                final VungleNativeAd self = (VungleNativeAd) owner;

                // The holder for this placement is removed from the shared registry before
                // reporting; this failure is logged at debug level, unlike the other kinds.
                manager.remove(self.placementId, self.nativeAdHolder);
                Log.d(VungleMediationAdapter.TAG, error.toString());
                self.loadCallback.onFailure(error);
                break;
            }
            case 3: {
                final wc.f_2 self = (wc.f_2) owner;

                Log.w(VungleMediationAdapter.TAG, error.toString());
                self.d.onFailure(error);
                break;
            }
            case 4: {
                final VungleBannerAdapter self = (VungleBannerAdapter) owner;

                // The holder is always unregistered, even when the failure below is not reported.
                self.registry.remove(self.placementId, self.holder);
                // The failure is reported only when a request was fired and both the adapter and
                // its listener exist.
                if (self.requested && self.bannerAdapter != null && self.bannerListener != null) {
                    Log.w(VungleMediationAdapter.TAG, error.toString());
                    self.bannerListener.onAdFailedToLoad(self.bannerAdapter, error);
                }
                break;
            }

            default: {
                final VungleInterstitialAdapter self = (VungleInterstitialAdapter) owner;

                // Without a listener, the failure is neither forwarded nor logged.
                if (self.mMediationInterstitialListener != null) {
                    self.mMediationInterstitialListener.onAdFailedToLoad(self, error);
                    Log.w(VungleMediationAdapter.TAG, error.toString());
                }
                break;
            }
        }
    }
}
