/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;

/** An express ad with a video. k0 holds the video's play state. */
public class NativeExpressVideoView extends NativeExpressView {
    public final VideoState k0 = new VideoState();

    /** The video's play state as the player last reported it. */
    public static class VideoState {
        public boolean a;
        public boolean d;
        public long e;
        public long f;
        public long g;
    }

    public NativeExpressVideoView(Context context) {
        super(context);
    }

    /** The view's video player; none here, as no ad loads. */
    public NativeVideoTsView getExpressVideoView() {
        return null;
    }
}
