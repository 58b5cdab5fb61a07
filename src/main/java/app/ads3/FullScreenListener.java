/*
 * Turns full-screen interstitial content callbacks into open and close events on a
 * MediationInterstitialListener for one adapter; InterstitialLoadAdapter attaches it to each ad it
 * loads.
 */
package app.ads3;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class FullScreenListener extends FullScreenContentCallback {
    public final AbstractAdViewAdapter adapter;

    public final MediationInterstitialListener listener;

    public FullScreenListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationInterstitialListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Dismissing the full-screen content is reported as the ad closing.
        this.listener.onAdClosed(this.adapter);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Showing the full-screen content is reported as the ad opening.
        this.listener.onAdOpened(this.adapter);
    }
}
