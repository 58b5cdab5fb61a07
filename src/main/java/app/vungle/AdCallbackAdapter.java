package app.vungle;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.vungle.mediation.VungleInterstitialAdapter;
import com.vungle.warren.Vungle;

import java.lang.ref.WeakReference;
import java.util.Objects;

import ad.cache.i0_2;
import ad.cache.o;
import ad.cache.t1_2;

import w.q_2;

/**
 * Forwards the result of Vungle initialization to the ad that asked for it.
 */
public final class AdCallbackAdapter implements InitCallback {
    /**
     * Selects the owner type: 0, 1, 2, 3 and 4 match the casts below, and anything else is a
     * VungleInterstitialAdapter. A wrong owner throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public AdCallbackAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onInitSucceeded() {
        switch (kind) {

            case 0: {
                final VungleMediationAdapter self = (VungleMediationAdapter) owner;

                Vungle.setIncentivizedFields(self.mUserID, null, null, null, null);
                // Registered before loading so this placement maps to the adapter. The weak
                // reference does not keep the adapter alive.
                self.mPlacementsInUse.put(self.mPlacement,
                        new WeakReference<VungleMediationAdapter>(self));

                // Ready to load the ad now.
                if (Vungle.canPlayAd(self.mPlacement)) {
                    // A playable ad is reported as loaded at once. Otherwise self is passed as the
                    // load listener.
                    self.mMediationRewardedAdCallback = (MediationRewardedAdCallback) self.mMediationAdLoadCallback.onSuccess(self);
                } else {
                    Vungle.loadAd(self.mPlacement, self.mAdConfig, self);
                }
                break;
            }
            case 1: {
                final wc.c_2 self = (wc.c_2) owner;

                if (Vungle.canPlayAd(self.f, self.g)) {
                    self.d = (MediationInterstitialAdCallback) self.c.onSuccess(self);
                } else {
                    Vungle.loadAd(self.f, self.g, self.e,
                            new wc.a_2(self, 0));
                }
                break;
            }
            case 2: {
                final wc.e self = (wc.e) owner;

                NativeAdHolder nativeAdHolder = self.g;
                qg.a_2 adEventListener = self.e_3;
                String placementId = self.f;
                pf.c_2 viewCallback = new pf.c_2(self);
                i0_2 nativeAdController = nativeAdHolder.nativeAd;
                Objects.requireNonNull(nativeAdController);
                t1_2.c("NativeAd#loadAd", "loadAd API call invoked");
                // Checked again here. If the SDK is not initialized, the failure goes to e with
                // code 9 and nothing loads.
                if (!Vungle.isInitialized()) {
                    nativeAdController.e(nativeAdController.b, viewCallback, 9);
                    return;
                }
                nativeAdController.p = 1;
                // A null listener is replaced, so loadAdInternal and the controller always get
                // one.
                if (adEventListener == null) {
                    adEventListener = new qg.a_2();
                }
                nativeAdController.d = adEventListener;
                nativeAdController.c = placementId;
                nativeAdController.f = viewCallback;
                Vungle.loadAdInternal(nativeAdController.b, placementId, adEventListener, nativeAdController.q);
                break;
            }
            case 3: {
                final wc.f_2 self = (wc.f_2) owner;

                Vungle.setIncentivizedFields(self.i, null, null, null, null);
                if (Vungle.canPlayAd(self.g, self.h)) {
                    self.e = (MediationRewardedAdCallback) self.d.onSuccess(self);
                } else {
                    Vungle.loadAd(self.g, self.h, self.f, self);
                }
                break;
            }
            case 4: {
                final pg.c_2 self = (pg.c_2) owner;
                Objects.requireNonNull(self);

                Log.d(VungleMediationAdapter.TAG, "loadBanner: " + self);

                q_2.s(self.c, new o(self.d), self.m);
                break;
            }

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
                self.mMediationAdLoadCallback.onFailure(error);
                // Undoes the registration made on success, so the failed adapter no longer holds
                // the placement.
                VungleMediationAdapter.mPlacementsInUse.remove(self.mPlacement);
                break;
            }
            case 1: {
                final wc.c_2 self = (wc.c_2) owner;

                Log.w(VungleMediationAdapter.TAG, error.toString());
                self.c.onFailure(error);
                break;
            }
            case 2: {
                pg.d_2 manager = pg.d_2.b();
                final wc.e self = (wc.e) owner;

                manager.d(self.d, self.g);
                Log.d(VungleMediationAdapter.TAG, error.toString());
                self.b.onFailure(error);
                break;
            }
            case 3: {
                final wc.f_2 self = (wc.f_2) owner;

                Log.w(VungleMediationAdapter.TAG, error.toString());
                self.d.onFailure(error);
                break;
            }
            case 4: {
                final pg.c_2 self = (pg.c_2) owner;

                // Runs on every failure, whether or not it is reported below.
                self.j.c(self.c, self.h);
                // The failure is reported only when k is set and both f and g exist.
                if (self.k && self.f != null && self.g != null) {
                    Log.w(VungleMediationAdapter.TAG, error.toString());
                    self.g.onAdFailedToLoad(self.f, error);
                }
                break;
            }

            default: {
                final VungleInterstitialAdapter self = (VungleInterstitialAdapter) owner;

                // Without a listener the failure is neither reported nor logged.
                if (self.mMediationInterstitialListener != null) {
                    self.mMediationInterstitialListener.onAdFailedToLoad(self, error);
                    Log.w(VungleMediationAdapter.TAG, error.toString());
                }
                break;
            }
        }
    }
}
