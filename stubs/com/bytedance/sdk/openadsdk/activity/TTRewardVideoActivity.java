/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.activity;

import com.bytedance.sdk.openadsdk.IListenerManager;

/** The SDK's rewarded video ad screen; f is the ad id. */
public class TTRewardVideoActivity extends TTBaseVideoActivity {
    public String f;

    /** The listener channel of the given kind; none is open here. */
    public IListenerManager n(int kind) {
        return null;
    }
}
