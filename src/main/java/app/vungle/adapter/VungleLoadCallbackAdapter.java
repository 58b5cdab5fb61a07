/*
 * Receives Vungle load results and dispatches each one, by an integer selector, to one of five
 * targets. Kinds 0 through 3 go to an interstitial ad, a banner adapter, an interstitial adapter
 * and a banner view; any other kind goes to a weakly held AdCallback. The interstitial paths hand
 * the result to their load callback or listener. On success, the banner-adapter path runs a
 * BannerLoadTask on the background executor, waits up to a configured timeout, attaches the
 * resulting VungleBannerView to the registry holder and notifies the banner listener. The
 * banner-view path swaps in a fresh internal view and shows it, and on an error it retries while
 * visible.
 */
package app.vungle.adapter;

import strings.StringUtil;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.widget.RelativeLayout;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.vungle.mediation.VungleInterstitialAdapter;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.l_2;

import ad.cache.AdCallback;
import ad.cache.AdLogger;
import ad.cache.BannerConfig;
import ad.cache.BannerLoadTask;
import ad.cache.CacheConfig;
import ad.cache.LoadCallbackWrapper;
import ad.cache.RefHolder;
import ad.cache.ServiceLocator;
import ad.cache.VungleBannerView;

import app.vungle.BannerAdHolder;
import app.vungle.BannerCallbackWrapper;

import ad.view.BannerViewInternal;

import ad.executors.TimeoutProvider;
import ad.executors.TimeoutSettings;
import ad.executors.VungleExecutors;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.shared.VungleBannerAdapter;
import app.shared.VungleBannerRegistry;

import ad.banners.BannerLoader;

import persistence.FutureResult;

public final class VungleLoadCallbackAdapter implements AdCallback {
    // Selects the target type; 4 forwards to a weakly held callback.
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match kind. Any kind other than 0 to 3
     * expects a WeakReference here.
     */
    public Object target;

    @Override
    public final void onAdLoad(String placementId) {
        switch (kind) {
        case 0: {
            VungleInterstitialAd interstitialAd = (VungleInterstitialAd) target;
            MediationAdLoadCallback loadCallback = interstitialAd.loadCallback;
            // onSuccess returns the interstitial callback, which is stored so that later playback
            // events have a receiver.
            interstitialAd.interstitialCallback = (MediationInterstitialAdCallback) loadCallback.onSuccess(interstitialAd);
            break;
        }
        case 1: {
            VungleBannerAdapter bannerAdapter = (VungleBannerAdapter) target;
            Objects.requireNonNull(bannerAdapter);
            String tag = VungleMediationAdapter.TAG;
            Log.d(tag, "create banner: " + bannerAdapter);
            // Does nothing unless the adapter's requested flag is set.
            if (!bannerAdapter.requested) {
                return;
            }

            // Wrap-content size (-2), with rules 14 and 15 set to true (-1), centers the banner
            // horizontally and vertically in its RelativeLayout.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
            lp.addRule(14, -1);
            lp.addRule(15, -1);
            VungleBannerRegistry registry = bannerAdapter.registry;
            // The holder registered for this placement is kept on the adapter. It may be null, and
            // the later uses check for that.
            BannerAdHolder holder = (BannerAdHolder) registry.holders.get(bannerAdapter.placementId);
            bannerAdapter.holder = holder;
            BannerCallbackWrapper callbackWrapper = new BannerCallbackWrapper(bannerAdapter, bannerAdapter, holder);
            // Only standard banner sizes go through this lookup; any other size goes straight to
            // the 106 failure at the end.
            if (AdConfig.AdSize.isBannerAdSize(bannerAdapter.adSize.getAdSize())) {
                String bannerPlacementId = bannerAdapter.placementId;
                BannerConfig bannerConfig = new BannerConfig(bannerAdapter.adSize);
                AdLogger.logDebug("VungleBanner#getBanner", "getBanner call invoked");
                Context context = Vungle.appContext();
                VungleBannerView bannerView;
                // Without an app context, error code 9 is sent through the callback wrapper and no
                // view is built.
                if (context == null) {
                    Log.e("q", "Vungle is not initialized, returned VungleBanner = null");
                    BannerLoader.notifyError(bannerPlacementId, callbackWrapper, 9);
                    bannerView = null;
                } else {
                    AdConfig.AdSize size = bannerConfig.getAdSize();
                    ServiceLocator locator = ServiceLocator.getInstance(context);
                    VungleExecutors executorProvider = (VungleExecutors) locator.getService(VungleExecutors.class);
                    TimeoutProvider timeoutProvider = (TimeoutProvider) locator.getService(TimeoutProvider.class);
                    CacheConfig settings = (CacheConfig) ((RefHolder) ServiceLocator.getInstance(context).getService(RefHolder.class)).cachedSettingsRef.get();
                    LoadCallbackWrapper loadCallback = new LoadCallbackWrapper(VungleExecutors.uiExecutor, callbackWrapper);
                    // Blocks the thread running onAdLoad until the background task returns or the
                    // timeout from TimeoutSettings, in milliseconds, passes.
                    Pair pair = (Pair) new FutureResult(VungleExecutors.backgroundExecutor.submit(new BannerLoadTask(bannerPlacementId, loadCallback, locator, size)))
                            .get(((TimeoutSettings) timeoutProvider).getTimeout(), TimeUnit.MILLISECONDS);
                    // When no pair comes back, error code 13 goes to the callback wrapper and the
                    // view stays null.
                    if (pair == null) {
                        BannerLoader.notifyError(bannerPlacementId, callbackWrapper, 13);
                        bannerView = null;
                    } else if ((Boolean) pair.first) {
                        int refreshTime;
                        // MREC banners and non-positive durations disable refreshing.
                        if (size == AdConfig.AdSize.VUNGLE_MREC || (refreshTime = ((l_2) pair.second).e) <= 0) {
                            refreshTime = 0;
                        }
                        // A disabling setting wins over the computed time. For example, e = 30 on
                        // a non-MREC size gives 30, or 0 if the settings' flag (banner refresh off) is set;
                        // missing settings leave 30.
                        int refreshInterval = settings != null && settings.enabled ? 0 : refreshTime;
                        // The view keeps the same load callback wrapper that the background task
                        // used.
                        bannerView = new VungleBannerView(context, bannerPlacementId, refreshInterval, bannerConfig, loadCallback);
                    } else {
                        bannerView = null;
                    }
                }

                if (bannerView != null) {
                    StringBuilder message = StringUtil.builder("display banner:").append(bannerView.hashCode()).append(bannerAdapter);
                    Log.d(tag, message.toString());
                    BannerAdHolder currentHolder = bannerAdapter.holder;
                    if (currentHolder != null) {
                        // Records the new view on the registry holder when one exists.
                        currentHolder.ad = bannerView;
                    }

                    // Applies the adapter's stored visibility flag before the view gets its layout
                    // params.
                    bannerAdapter.setBannerVisible(bannerAdapter.visibleFlag);
                    bannerView.setLayoutParams(lp);
                    MediationBannerAdapter mediationAdapter = bannerAdapter.bannerAdapter;
                    // The listener is told only when both the mediation adapter and the listener
                    // are set; otherwise the success goes unreported.
                    if (mediationAdapter != null) {
                        MediationBannerListener listener = bannerAdapter.bannerListener;
                        if (listener != null) {
                            listener.onAdLoaded(mediationAdapter);
                        }
                    }

                } else {
                    // Every null-view case, whether no context, no pair or a false flag, ends here
                    // as AdError 106 for the listener, in addition to any code already sent to the
                    // callback wrapper.
                    AdError loadError = new AdError(106, "Vungle SDK returned a successful load callback, but Banners.getBanner() or Vungle.getNativeAd() returned null.", "com.google.ads.mediation.vungle");
                    Log.d(tag, loadError.toString());
                    AdError error = loadError;
                    MediationBannerAdapter mediationAdapter = bannerAdapter.bannerAdapter;
                    if (mediationAdapter != null) {
                        MediationBannerListener listener = bannerAdapter.bannerListener;
                        if (listener != null) {
                            listener.onAdFailedToLoad(mediationAdapter, error);
                        }
                    }
                }
            } else {
                // A non-banner size is reported with the same 106 error as a null view.
                AdError loadError = new AdError(106, "Vungle SDK returned a successful load callback, but Banners.getBanner() or Vungle.getNativeAd() returned null.", "com.google.ads.mediation.vungle");
                Log.d(tag, loadError.toString());
                AdError error = loadError;
                MediationBannerAdapter mediationAdapter = bannerAdapter.bannerAdapter;
                if (mediationAdapter != null) {
                    MediationBannerListener listener = bannerAdapter.bannerListener;
                    if (listener != null) {
                        listener.onAdFailedToLoad(mediationAdapter, error);
                    }
                }
            }
            break;
        }
        case 2:
            // Load success for the interstitial adapter is forwarded only if its listener is set.
            if (((VungleInterstitialAdapter)target).mMediationInterstitialListener != null) {
                ((VungleInterstitialAdapter)target).mMediationInterstitialListener.onAdLoaded((VungleInterstitialAdapter)target);

            }
            break;
        case 3: {
            Log.d(VungleBannerView.TAG, "Ad Loaded : " + placementId);
            // Acts only when the view is awaiting a load and the SDK reports the ad available.
            // pendingLoad is cleared first, so a repeated callback does nothing.
            if(((VungleBannerView)target).pendingLoad && ((VungleBannerView)target).isAdAvailable()) {
                ((VungleBannerView)target).pendingLoad = false;
                ((VungleBannerView)target).setLoading(false);
                // A null internal view becomes a VungleException with code 10, which is routed
                // through this adapter's own onError. For kind 3 that onError can start a retry.
                BannerViewInternal internal = Vungle.getBannerViewInternal(((VungleBannerView)target).placementId, null, new AdConfig(((VungleBannerView)target).bannerConfig), ((VungleBannerView)target).playCallback);
                if(internal != null) {
                    ((VungleBannerView)target).bannerView = internal;
                    ((VungleBannerView)target).show();
                } else {
                    String bannerClassName = VungleBannerView.class.getSimpleName();
                    String source = bannerClassName + "#loadAdCallback; onAdLoad";
                    onError(((VungleBannerView)target).placementId, new VungleException(10));
                    AdLogger.reportError(source, "VungleBannerView is null");
                }
            }
            break;
        }
        default:
            // If the callback has already been collected, the load event is dropped.
            AdCallback callback = (AdCallback)((WeakReference<?>)target).get();
            if(callback != null) {
                callback.onAdLoad(placementId);
            }
        }
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
        switch (kind) {
        case 0:
            // The mapped error fails the mediation load through the interstitial's load callback.
            AdError adError = VungleMediationAdapter.getAdError(exception);
            Log.w(VungleMediationAdapter.TAG, adError.toString());
            ((VungleInterstitialAd)target).loadCallback.onFailure(adError);
            break;
        case 1:
            VungleBannerAdapter bannerAdapter = (VungleBannerAdapter)target;
            // The registry entry is removed before the requested check, so it is dropped even when
            // no listener hears of the error.
            bannerAdapter.registry.remove(bannerAdapter.placementId, bannerAdapter.holder);
            bannerAdapter = (VungleBannerAdapter)target;
            if (!bannerAdapter.requested) {
                Log.w(VungleMediationAdapter.TAG, "No banner request fired.");
                return;
            }

            MediationBannerAdapter mediationAdapter = bannerAdapter.bannerAdapter;
            // Without both a mediation adapter and a listener, the error is not reported past the
            // registry removal.
            if (mediationAdapter != null) {
                MediationBannerListener listener = bannerAdapter.bannerListener;
                if (listener != null) {
                    AdError bannerError = VungleMediationAdapter.getAdError(exception);
                    Log.w(VungleMediationAdapter.TAG, bannerError.toString());
                    AdError error = bannerError;
                    ((VungleBannerAdapter)target).bannerListener.onAdFailedToLoad(((VungleBannerAdapter)target).bannerAdapter, error);
                    return;
                }
            }
            break;
        case 2:
            // Logged even when the interstitial adapter has no listener to receive the error.
            adError = VungleMediationAdapter.getAdError(exception);
            Log.w(VungleMediationAdapter.TAG, adError.toString());
            if(((VungleInterstitialAdapter)target).mMediationInterstitialListener != null)
                ((VungleInterstitialAdapter)target).mMediationInterstitialListener.onAdFailedToLoad((VungleInterstitialAdapter)target, adError);
            break;
        case 3:
            Log.d(VungleBannerView.TAG, "Ad Load Error : " + placementId + " Message : " + exception.getLocalizedMessage());
            // Retries only while the view is VISIBLE (0) and an ad is available; any other error
            // is only logged.
            if(((VungleBannerView)target).getVisibility() == 0 && ((VungleBannerView)target).isAdAvailable()) {
                ((VungleBannerView)target).retryPolicy.retry();
            }
            break;
        default:
            // As in onAdLoad, a collected callback means the error is dropped.
            AdCallback callback = (AdCallback)(((WeakReference<?>)target).get());
            if(callback != null) {
                callback.onError(placementId, exception);
            }
            break;
        }
    }

    /**
     * The target's type must match kind; for a weakly held callback, use the other constructor.
     */
    public VungleLoadCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 4 and wraps the callback in a WeakReference, so this adapter does not keep the
     * callback reachable.
     */
    public VungleLoadCallbackAdapter(AdCallback callback) {
        this.kind = 4;
        this.target = new WeakReference<AdCallback>(callback);
    }
}
