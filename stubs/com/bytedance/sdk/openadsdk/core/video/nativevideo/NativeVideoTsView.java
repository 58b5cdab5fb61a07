/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import android.content.Context;
import android.widget.FrameLayout;

import app.player.controls.VideoController;

/** The native video view; the stand-in plays nothing. */
public class NativeVideoTsView extends FrameLayout {
    public static Integer K;
    /** Whether the video is muted. */
    public boolean A;
    private VideoController controller;

    public NativeVideoTsView(Context context, VideoController controller) {
        super(context);
        this.controller = controller;
    }

    public Object getNativeVideoController() {
        return controller;
    }

    /** Applies the mute state and the volume to the view's player. */
    public static void g(NativeVideoTsView view, boolean mute, Integer volume) {
        view.A = mute;
        if (view.controller != null) {
            view.controller.j(mute);
        }
    }
}
