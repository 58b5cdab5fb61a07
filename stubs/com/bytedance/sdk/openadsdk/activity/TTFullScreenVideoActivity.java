/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.activity;

import com.bytedance.sdk.openadsdk.IListenerManager;

/** The SDK's full-screen video ad screen. */
public class TTFullScreenVideoActivity extends TTBaseVideoActivity {
    /** The id its callbacks are sent under. */
    public String f;

    /** The callback manager of the process that loaded the ad; there is no such process here. */
    public IListenerManager n(int binderCode) {
        return null;
    }
}
