/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.activity;

import java.util.concurrent.atomic.AtomicBoolean;

import reward.RewardListener;

/** The rewarded video ad screen. */
public class TTRewardVideoActivity extends TTBaseVideoActivity {
    public static final String D0 = "TTRewardVideoActivity";
    /** The app's reward listener. */
    public RewardListener A0;
    /** The player type and video tag passed with a verified reward. */
    public int v0;
    public String u0;
    /** Set once playback has started. */
    public AtomicBoolean B = new AtomicBoolean(false);
    /** The volume state. */
    public Volume K = new Volume();
    /** The reward state last shown. */
    public int rewardState;

    /** The device volume as the player last set it. */
    public static class Volume {
        public int a;
        public boolean muted;

        public void a(boolean mute, boolean fromUser) {
            muted = mute;
        }
    }

    /** Relays a listener call to the app's process; the stand-in has no other process. */
    public void R(String method, boolean verified, int amount, String name, int code, String message) {
    }

    /** Shows the reward state. */
    public static void Q(TTRewardVideoActivity activity, int state, boolean fromUser) {
        activity.rewardState = state;
    }

    /** Ends the video. */
    public void d() {
        finish();
    }
}
