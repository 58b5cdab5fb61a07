package cc;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.melrovik.libads.InterstitialAdManager;

/**
 * Content callback of a shown interstitial: when it closes or fails to show, the ad is dropped,
 * InterstitialAdManager's showing flag is cleared and the caller's callback runs.
 */
public final class FullScreenContentListener extends FullScreenContentCallback {
    public final FullScreenCallback callback;
    public final InterstitialAdManager manager;
    public final Activity activity;

    public FullScreenContentListener(FullScreenCallback callback, InterstitialAdManager manager, Activity activity) {
        this.callback = callback;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialAdManager.mobileAdsConfigured = false;
        manager.setInterstitialAd(null);
        callback.onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        onAdDismissedFullScreenContent();
    }
}
