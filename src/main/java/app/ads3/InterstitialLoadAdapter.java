/*
 * Receives the result of an interstitial load and reports it to a MediationInterstitialListener. A
 * failure is forwarded with its LoadAdError. A success stores the ad on the adapter, attaches a
 * FullScreenListener so later show and dismiss events reach the same listener, and then signals
 * that the ad has loaded.
 */
package app.ads3;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialLoadAdapter extends InterstitialAdLoadCallback {
    public final AbstractAdViewAdapter adapter;

    public final MediationInterstitialListener listener;

    public InterstitialLoadAdapter(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationInterstitialListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.listener.onAdFailedToLoad(this.adapter, loadAdError);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        // The adapter keeps the loaded ad in mInterstitialAd, so it can reach the ad after this
        // callback returns.
        abstractAdViewAdapter.mInterstitialAd = interstitialAd;
        // The content callback is attached before onAdLoaded is reported, so the ad already routes
        // open and close events if it is shown from inside that callback.
        interstitialAd.setFullScreenContentCallback(new FullScreenListener(abstractAdViewAdapter, this.listener));
        this.listener.onAdLoaded(this.adapter);
    }
}
