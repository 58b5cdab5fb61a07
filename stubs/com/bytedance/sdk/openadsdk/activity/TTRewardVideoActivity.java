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

    public static final String D0 = "TTRewardVideoActivity";
    /** The player type and video tag passed with a verified reward. */
    public int v0;
    public String u0;
    /** The device volume as the player last set it. */
    public Volume K = new Volume();

    /** The device volume as the player last set it; a is the last volume. */
    public static class Volume {
        public int a;

        public void a(boolean mute, boolean fromUser) {
        }
    }

    /** Relays a listener call to the app's process; the stand-in has no other process. */
    public void R(String method, boolean verified, int amount, String name, int code, String message) {
    }

    /** Shows the reward state. */
    public static void Q(TTRewardVideoActivity activity, int state, boolean fromUser) {
    }
}
