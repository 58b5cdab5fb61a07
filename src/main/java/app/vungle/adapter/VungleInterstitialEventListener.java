/*
 * Translates Vungle playback events into Google mediation callbacks for one of three targets,
 * chosen by an integer selector. The target is a VungleInterstitialAd, a
 * VungleInterstitialAdapter, or a NativeAdController whose handler points at a VungleNativeAd.
 * Each event switches on the selector, casts target to the matching type and forwards only to a
 * callback that is non-null at that moment, so events before a load completes are dropped. Close
 * is signalled from the one-argument onAdEnd. onAdRewarded and the three-argument onAdEnd do
 * nothing.
 */
package app.vungle.adapter;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.vungle.mediation.VungleInterstitialAdapter;
import com.vungle.warren.error.VungleException;

import ad.cache.NativeAdController;
import ad.cache.PlayCallback;

import app.core.ViewCallbackHandler;

import app.shared.VungleBannerRegistry;

public final class VungleInterstitialEventListener implements PlayCallback {
    /**
     * Held as Object and cast on every event. A target whose type does not match the selector
     * throws ClassCastException on the first event that casts it.
     */
    public final Object target;
    // 0: VungleInterstitialAd, 1: VungleInterstitialAdapter, otherwise a NativeAdController.
    public final int kind;

    @Override
    public final void onAdEnd(String placementId) {
        switch (kind) {
        case 0:
            // Checked on each call, because the callback is assigned only after a successful load.
            if(((VungleInterstitialAd)target).interstitialCallback != null) {
                ((VungleInterstitialAd)target).interstitialCallback.onAdClosed();
            }
            break;
        case 1:
            if(((VungleInterstitialAdapter)target).mMediationInterstitialListener != null) {
                ((VungleInterstitialAdapter)target).mMediationInterstitialListener.onAdClosed(((VungleInterstitialAdapter)target));
            }
            break;
        default:
        }
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
        switch (kind) {
        case 0:
            // A play error is logged as a warning and reported to the interstitial as onAdClosed;
            // no failure callback is invoked on this path.
            AdError err = VungleMediationAdapter.getAdError(exception);
            Log.w(VungleMediationAdapter.TAG, err.toString());
            if(((VungleInterstitialAd)target).interstitialCallback != null) {
                ((VungleInterstitialAd)target).interstitialCallback.onAdClosed();
            }
            break;
        case 1:
            err = VungleMediationAdapter.getAdError(exception);
            Log.w(VungleMediationAdapter.TAG, err.toString());
            if(((VungleInterstitialAdapter)target).mMediationInterstitialListener != null) {
                ((VungleInterstitialAdapter)target).mMediationInterstitialListener.onAdClosed(((VungleInterstitialAdapter)target));
            }
            break;
        default:
            NativeAdController controller = (NativeAdController)target;
            // The controller's state becomes 5 whether or not a handler is attached.
            controller.adState = 5;
            ViewCallbackHandler handler = controller.handler;
            if(handler != null) {
                // Removes the native ad's holder from the shared registry under this placement,
                // then passes the mapped AdError to the native ad's load callback.
                VungleBannerRegistry.getInstance().remove(placementId, ((VungleNativeAd)handler.target).nativeAdHolder);
                err = VungleMediationAdapter.getAdError(exception);
                Log.d(VungleMediationAdapter.TAG, err.toString());
                ((VungleNativeAd)handler.target).loadCallback.onFailure(err);
            }
            break;
        }
    }

    @Override
    public final void onAdStart(String placementId) {
        switch (kind) {
        case 0:
            if(((VungleInterstitialAd)target).interstitialCallback != null) {
                ((VungleInterstitialAd)target).interstitialCallback.onAdOpened();
            }
            break;
        case 1:
            if(((VungleInterstitialAdapter)target).mMediationInterstitialListener != null) {
                ((VungleInterstitialAdapter)target).mMediationInterstitialListener.onAdOpened(((VungleInterstitialAdapter)target));
            }
        default:
            break;
        }
    }

    /**
     * Ignored; the end of play is handled by the one-argument onAdEnd.
     */
    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean clicked) {

    }

    @Override
    public final void onAdViewed(String placementId) {
        switch (kind) {
        case 0:
            if(((VungleInterstitialAd)target).interstitialCallback != null) {
                ((VungleInterstitialAd)target).interstitialCallback.reportAdImpression();
            }
            break;
        case 1:
            // No impression is reported for the interstitial adapter.
            break;
        default:
            // For the native path, the impression is forwarded only when both the controller's
            // handler and the native ad's callback exist.
            ViewCallbackHandler handler = ((NativeAdController)target).handler;
            if(handler != null) {
                MediationAdCallback adCallback = ((VungleNativeAd)handler.target).adCallback;
                if(adCallback != null) {
                    adCallback.reportAdImpression();
                }
            }
            break;
        }
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
        switch (kind) {
        case 0:
            if(((VungleInterstitialAd)target).interstitialCallback != null) {
                ((VungleInterstitialAd)target).interstitialCallback.onAdLeftApplication();
            }
            break;
        case 1:
            if(((VungleInterstitialAdapter)target).mMediationInterstitialListener != null) {
                ((VungleInterstitialAdapter)target).mMediationInterstitialListener.onAdLeftApplication(((VungleInterstitialAdapter)target));
            }
            break;
        default:
            // As with impressions, a native event needs both a handler and an ad callback to be
            // delivered.
            ViewCallbackHandler handler = ((NativeAdController)target).handler;
            if(handler != null) {
                MediationNativeAdCallback adCallback = ((VungleNativeAd)handler.target).adCallback;
                if(adCallback != null) {
                    adCallback.onAdLeftApplication();
                }
            }
        }
    }

    /**
     * Rewards are not forwarded for any target.
     */
    @Override
    public final void onAdRewarded(String placementId) {

    }

    @Override
    public final void onAdClick(String placementId) {
        switch (kind) {
        case 0:
            if(((VungleInterstitialAd)target).interstitialCallback != null) {
                ((VungleInterstitialAd)target).interstitialCallback.reportAdClicked();
            }
            break;
        case 1:
            if(((VungleInterstitialAdapter)target).mMediationInterstitialListener != null) {
                ((VungleInterstitialAdapter)target).mMediationInterstitialListener.onAdClicked(((VungleInterstitialAdapter)target));
            }
            break;
        default:
            ViewCallbackHandler handler = ((NativeAdController)target).handler;
            if(handler != null) {
                MediationNativeAdCallback adCallback = ((VungleNativeAd)handler.target).adCallback;
                if(adCallback != null) {
                    // A native click is reported both as a click and as the ad opening; the
                    // interstitial paths report only the click.
                    adCallback.reportAdClicked();
                    ((VungleNativeAd)handler.target).adCallback.onAdOpened();
                }
            }
        }
    }

    @Override
    public final void creativeId(String creativeId) {
        switch (kind) {
            case 0:
            case 1:
                break;
            default: {
                ViewCallbackHandler handler = ((NativeAdController)target).handler;
                break;
            }
        }

    }

    /**
     * Nothing is checked here: the caller must pair each target with the selector that matches its
     * type.
     */
    public VungleInterstitialEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
