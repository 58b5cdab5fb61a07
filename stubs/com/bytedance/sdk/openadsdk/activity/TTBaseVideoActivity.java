/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admodel.AdModel;
import layout.EndCardManager;
import playable.PlayableController;
import video.VideoController;

/**
 * The full-screen video ad screen shared by the rewarded and full-screen ads. The stand-in plays
 * nothing; its fields hold the state that the callbacks read and write.
 */
public class TTBaseVideoActivity extends Activity {
    /** The ad's material. */
    public AdModel e_3;
    /** The end card shown after the video. */
    public EndCardManager r = new EndCardManager();
    /** The video player's controller. */
    public VideoController u = new VideoController();
    /** The screen's message handler. */
    public Handler w = new Handler(Looper.getMainLooper());
    /** The current mute state. */
    public boolean x_2;
    /** The playable part of the ad, when it has one. */
    public PlayableController X;
    /** Set when the end card should be shown at the end of the video. */
    public boolean Y;
    /** The page's web content. */
    public WebHolder o_2 = new WebHolder();
    /** The player's sound state. */
    public SoundState s_2 = new SoundState();
    /** Whether the close button is showing. */
    public boolean closeShown;
    /** The visibility given to the top bar. */
    public int topBarVisibility;

    /** The page's web content: p is the web view. */
    public static class WebHolder {
        public Object p;
    }

    /** The player's sound state and position. */
    public static class SoundState {
        public boolean muted;
        public long position;

        public void k(boolean mute) {
            muted = mute;
        }

        public long t() {
            return position;
        }
    }

    /** Shows or hides the close, skip and mute buttons; nothing is drawn in the stand-in. */
    public void s(boolean showClose, boolean showSkip, boolean showMute) {
        closeShown = showClose;
    }

    /** Called when the web page is paused. */
    public void a() {
    }

    /** Whether the ad has a playable end card. */
    public boolean j() {
        return X != null;
    }

    /** Shows the end card. */
    public void k() {
    }

    /** Shows or hides the close button. */
    public void u(boolean show) {
        closeShown = show;
    }

    /** Sets the top bar's visibility. */
    public void w(int visibility) {
        topBarVisibility = visibility;
    }

    /** Called once the end card has rendered. */
    public static void A(TTBaseVideoActivity activity) {
    }
}
