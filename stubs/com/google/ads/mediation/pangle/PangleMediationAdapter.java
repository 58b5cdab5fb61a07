/*
 * Stand-in for the Google Mobile Ads SDK (AdMob) and its mediation adapters; this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.google.ads.mediation.pangle;

/** The Pangle adapter of AdMob mediation. */
public class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";
}
