/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.IListenerManager;

/** Shows an app-open ad. */
public class TTAppOpenAdActivity extends Activity {
    /** The id its callbacks are sent under. */
    public String B;
    /** Sends its callbacks to the process that loaded the ad; fetched on first use. */
    public IListenerManager D;
}
