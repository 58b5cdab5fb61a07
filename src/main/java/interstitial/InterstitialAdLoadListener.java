package interstitial;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

/**
 * The app's listener of a interstitial ad load, as the load component is handed it.
 */
public final class InterstitialAdLoadListener implements PAGInterstitialAdLoadListener {
    public final PAGInterstitialAdLoadListener delegate;

    public InterstitialAdLoadListener(PAGInterstitialAdLoadListener delegate) {
        this.delegate = delegate;
    }
}
