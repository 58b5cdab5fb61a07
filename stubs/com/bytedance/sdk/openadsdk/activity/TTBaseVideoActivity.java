/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import admodel.AdModel;
import layout.ExpressRenderHelper;
import layout.VideoBarHelper;
import listener.RewardVideoListener;
import player.VideoPlayerManager;
import interaction.InteractionManager;
import app.player.controls.VideoController;

/**
 * Base of the SDK's full-screen video ad screens. e_3 is the ad, s_2 its player, q the top bar, o_2 the video bar
 * and r the express rendering; w carries the screen's timeouts. This stand-in shows nothing: no ad ever loads.
 */
public class TTBaseVideoActivity extends Activity {
    public AdModel e_3;
    public final VideoPlayerManager s_2 = new VideoPlayerManager();
    public TopBar q = new TopBar();
    public VideoBarHelper o_2 = new VideoBarHelper();
    public ExpressRenderHelper r = new ExpressRenderHelper();
    public final Handler w = new Handler(Looper.getMainLooper());
    public final AtomicBoolean B = new AtomicBoolean();
    public final AtomicBoolean C = new AtomicBoolean();
    public final AtomicBoolean E = new AtomicBoolean();
    public final AtomicBoolean G = new AtomicBoolean();
    public final AtomicBoolean Z = new AtomicBoolean();
    public final AtomicBoolean m = new AtomicBoolean();
    /** Set when the screen had the focus last. */
    public boolean x_2;
    /** Set once the screen is in the foreground. */
    public boolean O;
    /** Seconds left of the video. */
    public int y;
    /** The ad slot id. */
    public int z;
    /** When the video ended, in seconds since the epoch. */
    public int z0;
    public int p0;
    public RewardVideoListener A0;
    /** The sound button. */
    public final SoundButton K = new SoundButton();

    /** Starts the video at position ms. */
    public void a(long position, boolean resume) {
    }

    /** Closes the video. */
    public void d() {
    }

    /** Stops the screen's countdown. */
    public void b() {
    }

    /** Cancels the playback timeout. */
    public void c() {
    }

    /** Whether an end card follows the video. */
    public boolean B() {
        return false;
    }

    /** Shows the end card. */
    public void s(boolean skipped, boolean closeShown, boolean fromError) {
    }

    /** Reports that the video ended. */
    public void i() {
    }

    public void C() {
    }

    public void M() {
    }

    /** Updates the screen for the played seconds. */
    public void P(int seconds) {
    }

    public void O(long current, long duration) {
    }

    /** Passes a reward event to another process. */
    public void S(String method) {
    }

    /** A view that shows whether the video is muted. */
    public static class SoundButton {

        /** Shows the mute state. */
        public void a(boolean mute, boolean animate) {
        }
    }

    /** The top bar: countdown, skip and close. */
    public static class TopBar {
        public View topLayout;

        public void handleTimeout() {
        }

        public void setCountdown(String seconds, String hint) {
        }

        public void setSkipVisible(boolean visible) {
        }

        public void setCloseVisible(boolean visible) {
        }
    }

    /** The video's controller. */
    public VideoController u = new VideoController();
    /** The interaction part of the ad, when it has one. */
    public InteractionManager X;
    /** Set when the end card is shown once the video ends. */
    public boolean Y;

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
        q.setCloseVisible(show);
    }

    /** Sets the visibility of the top bar. */
    public void w(int visibility) {
        if (q.topLayout != null) {
            q.topLayout.setVisibility(visibility);
        }
    }

    /** Called once the end card has rendered. */
    public static void A(TTBaseVideoActivity activity) {
    }
}
