/*
 * Stand-in for the Google Mobile Ads SDK (AdMob); this is not the real SDK.
 * Written from the calls in the project's code. Nothing here touches the network.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** Told by an adapter whether its ad loaded; on success it hands back the callback for the ad's events. */
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {

    MediationAdCallbackT onSuccess(MediationAdT ad);

    void onFailure(AdError error);
}
