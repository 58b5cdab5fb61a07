package cc;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melrovik.libads.InterstitialAdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Load callback of an interstitial: a loaded ad is kept on the manager and onAdLoaded runs; a
 * failed load drops it and onAdFailed runs. Kind 0 is a load that waits to be shown, kind 1 a
 * one-off load.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;
    public final Function0<Unit> onAdFailed;
    public final Function0<Unit> onAdLoaded;
    public final Object extra;
    public final int kind;

    public AdLoadCallback(InterstitialAdManager manager, Function0<Unit> onAdFailed, Function0<Unit> onAdLoaded, Object extra, int kind) {
        this.manager = manager;
        this.onAdFailed = onAdFailed;
        this.onAdLoaded = onAdLoaded;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        manager.setInterstitialAd(ad);
        onAdLoaded.invoke();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.setInterstitialAd(null);
        onAdFailed.invoke();
    }
}
