/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren.ui;

import android.app.Activity;

import ad.cache.PlayOperation;

/** The SDK's full-screen ad activity. No ad is ever played here, so nothing starts it. */
public class VungleActivity extends Activity {

    /** The play operation of the ad being shown. */
    public static PlayOperation l;
}
