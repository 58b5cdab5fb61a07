/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.activity;

import com.bytedance.sdk.openadsdk.IListenerManager;

import rewardvideo.VideoAdListener;

/** The SDK's full-screen video ad screen; u0 is the app's listener of this ad, w0 the one shared between processes. */
public class TTFullScreenVideoActivity extends TTBaseVideoActivity {
    public static VideoAdListener w0;
    public VideoAdListener u0;
    /** The id its callbacks are sent under. */
    public String f;

    /** The callback manager of the process that loaded the ad; there is no such process here. */
    public IListenerManager n(int binderCode) {
        return null;
    }
}
