package wc;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.vungle.warren.AdConfig;
import com.vungle.warren.error.VungleException;

import ad.cache.AdCallback;

/**
 * The adapter's rewarded ad for a bid (the obfuscated name, as the project's code calls it): what it loads
 * and the AdMob callbacks that it reports to; it is also its own load callback.
 */
public final class f_2 implements AdCallback {

    /** AdMob's load callback. */
    public MediationAdLoadCallback d;
    /** The callback that AdMob hands back when the load succeeds. */
    public MediationRewardedAdCallback e;
    public AdConfig f;
    /** Placement id. */
    public String g;
    /** Ad markup. */
    public String h;
    /** User id for the reward. */
    public String i;

    @Override
    public void onAdLoad(String placementId) {
        e = (MediationRewardedAdCallback) d.onSuccess(this);
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        AdError error = VungleMediationAdapter.getAdError(exception);
        Log.w(VungleMediationAdapter.TAG, error.toString());
        d.onFailure(error);
    }
}
