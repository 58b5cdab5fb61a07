/*
 * Stand-in for the AdMob mediation adapter for Pangle; this is not the real adapter.
 * Written from the calls in the project's files.
 */
package com.google.ads.mediation.pangle;

/** The Pangle mediation adapter; only its log tag is used. */
public final class PangleMediationAdapter {
    public static final String TAG = PangleMediationAdapter.class.getSimpleName();

    private PangleMediationAdapter() {
    }
}
