/*
 * Stand-in for AdMob's mediation adapter for Vungle; this is not the real adapter.
 * Written from the calls in the project's copies of the adapter's code. Nothing here touches the network.
 */
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.vungle.adapter.VungleLoadCallbackAdapter;

/** The adapter's interstitial ad: loads its placement and reports to AdMob's interstitial listener. */
public class VungleInterstitialAdapter implements MediationInterstitialAdapter {

    public MediationInterstitialListener mMediationInterstitialListener;
    public String mPlacement;
    public AdConfig mAdConfig;

    /** Loads the placement; the outcome reaches the listener through the load callback of kind 2. */
    public void loadAd() {
        Vungle.loadAd(mPlacement, mAdConfig, new VungleLoadCallbackAdapter(this, 2));
    }
}
