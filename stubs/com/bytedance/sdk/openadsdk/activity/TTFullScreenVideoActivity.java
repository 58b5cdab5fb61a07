/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.IListenerManager;

/** Shows a full-screen video ad. */
public class TTFullScreenVideoActivity extends Activity {
    /** The id its callbacks are sent under. */
    public String f;

    /** The callback manager of the process that loaded the ad; there is no such process here. */
    public IListenerManager n(int binderCode) {
        return null;
    }
}
