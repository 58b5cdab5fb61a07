/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the app's own code. Nothing here touches the network:
 * initialisation completes at once and every ad load answers "failed to load".
 */
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Helper of this stand-in (no SDK counterpart): the one load answer, given on the main thread. */
public final class NoFill {

    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final String MESSAGE =
            "No fill: no ad server is reachable (stand-in Mobile Ads SDK, nothing is requested).";

    private NoFill() {
    }

    /** A new "no fill" error (code 3). */
    public static LoadAdError error() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, MESSAGE, DOMAIN);
    }

    /** Answers "failed to load" through the callback on the main thread, after the current call has returned. */
    public static void fail(AdLoadCallback<?> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(error()));
        }
    }

    /** The same answer through an ad listener. */
    public static void fail(AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(error()));
        }
    }
}
