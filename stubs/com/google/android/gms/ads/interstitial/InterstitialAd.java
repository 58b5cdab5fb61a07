/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the app's own code. Nothing here touches the network:
 * initialisation completes at once and every ad load answers "failed to load".
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.internal.NoFill;

/**
 * A full-screen interstitial ad. No instance is ever handed out, because every load fails;
 * show() does nothing.
 */
public abstract class InterstitialAd {

    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected InterstitialAd() {
    }

    /** Answers "failed to load" (code 3, no fill) through the callback on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request,
            final InterstitialAdLoadCallback callback) {
        NoFill.fail(callback);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Does nothing: no ad was loaded. */
    public void show(Activity activity) {
    }
}
