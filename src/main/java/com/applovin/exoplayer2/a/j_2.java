package com.applovin.exoplayer2.a;

import com.google.android.gms.ads.nativead.NativeAd;
import com.melrovik.libads.NativeAdsManager;

import kotlin.jvm.functions.Function1;

/**
 * The app's native-ad loaded listener (kind 2): keeps the ad on the manager, stops the load's
 * timeout and hands the ad to onAdLoaded.
 */
public final class j_2 implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdsManager manager;
    public final Function1<Object, ?> onAdLoaded;
    public final String adUnitId;
    public final int kind;

    public j_2(NativeAdsManager manager, Function1 onAdLoaded, String adUnitId, int kind) {
        this.manager = manager;
        this.onAdLoaded = onAdLoaded;
        this.adUnitId = adUnitId;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        manager.setNativeAd(nativeAd);
        if (manager.getTimeoutHandler() != null && manager.getTimeoutTask() != null) {
            manager.getTimeoutHandler().removeCallbacks(manager.getTimeoutTask());
        }
        onAdLoaded.invoke(nativeAd);
    }
}
