/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import cache.FileCacheTrimmer;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** The SDK's shared state: its init callback and the playable cache trimmer. */
public class i_2 {
    /** The callback of the running initialisation; none in the stand-in. */
    public static PAGSdk.PAGInitCallback o_2;

    /** Trims the playable cache; made on first use. */
    public FileCacheTrimmer m;

    /** The icon resource id shown beside the ad title, 0 for none. */
    public int c;
    /** The ad title set by the app, null when none is set. */
    public String title;

    public String l() {
        return title;
    }

    /** Refreshes the SDK state; the stand-in has nothing to refresh. */
    public void p() {
    }
}
