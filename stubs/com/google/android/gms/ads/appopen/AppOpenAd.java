/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the app's own code. Nothing here touches the network:
 * initialisation completes at once and every ad load answers "failed to load".
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.internal.NoFill;

/**
 * An app-open ad. No instance is ever handed out, because every load fails; show() does
 * nothing.
 */
public abstract class AppOpenAd {

    protected AppOpenAd() {
    }

    /** Answers "failed to load" (code 3, no fill) through the callback on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request,
            final AppOpenAdLoadCallback callback) {
        NoFill.fail(callback);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /** Does nothing: no ad was loaded. */
    public void show(Activity activity) {
    }

    /** Load callback of AppOpenAd.load; here only onAdFailedToLoad is ever called. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {

        public AppOpenAdLoadCallback() {
        }
    }
}
