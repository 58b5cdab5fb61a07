/*
 * Stand-in for AdMob's mediation adapter for Vungle; this is not the real adapter.
 * Written from the calls in the project's copies of the adapter's code. Nothing here touches the network.
 */
package com.google.ads.mediation.vungle;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.vungle.warren.AdConfig;
import com.vungle.warren.error.VungleException;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import ad.cache.AdCallback;

/** The adapter's rewarded ad: loads through Vungle and reports the outcome to AdMob's load callback. */
public class VungleMediationAdapter implements AdCallback {

    public static final String TAG = VungleMediationAdapter.class.getSimpleName();

    /** Domain of the errors that the Vungle SDK reports. */
    public static final String ERROR_DOMAIN = "com.vungle.warren";

    /** The adapter that loads each placement. */
    public static final HashMap<String, WeakReference<VungleMediationAdapter>> mPlacementsInUse = new HashMap<>();

    public String mUserID;
    public String mPlacement;
    public AdConfig mAdConfig;
    public MediationAdLoadCallback mMediationAdLoadCallback;
    public MediationRewardedAdCallback mMediationRewardedAdCallback;

    /** The AdMob error for a Vungle error: same code and message. */
    public static AdError getAdError(VungleException exception) {
        return new AdError(exception.c, exception.getLocalizedMessage(), ERROR_DOMAIN);
    }

    @Override
    public void onAdLoad(String placementId) {
        mMediationRewardedAdCallback = (MediationRewardedAdCallback) mMediationAdLoadCallback.onSuccess(this);
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        AdError error = getAdError(exception);
        Log.w(TAG, error.toString());
        mPlacementsInUse.remove(placementId);
        mMediationAdLoadCallback.onFailure(error);
    }
}
