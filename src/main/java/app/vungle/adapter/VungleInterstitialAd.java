/*
 * Implements a mediation interstitial whose showAd plays a Vungle placement using the stored
 * placement id, markup and ad config. A listener in selector-0 mode forwards playback events to
 * interstitialCallback. The constructor keeps only the load callback; on a successful load, the
 * load adapter stores the callback that onSuccess returns.
 */
package app.vungle.adapter;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class VungleInterstitialAd implements MediationInterstitialAd {
    /**
     * Null until a load succeeds. The event listener checks it before every forward.
     */
    public MediationInterstitialAdCallback interstitialCallback;
    public final MediationAdLoadCallback loadCallback;
    public String adMarkup;
    public AdConfig adConfig;
    public String placementId;

    @Override
    public final void showAd(Context context) {
        // Selector 0 tells the listener to cast its target back to this class.
        Vungle.playAd(this.placementId, this.adMarkup, this.adConfig, new VungleInterstitialEventListener(this, 0));
    }

    public VungleInterstitialAd(MediationInterstitialAdConfiguration config, MediationAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
}
