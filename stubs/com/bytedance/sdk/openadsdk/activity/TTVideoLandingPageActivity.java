/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;

/** The landing page shown after an ad video: a web page over the ad's video. */
public class TTVideoLandingPageActivity extends Activity {
    /** Loads the page's URL. */
    public Loader c;
    /** The page's URL. */
    public String K;
    /** The network type when last seen (4 Wi-Fi, 1 mobile, 0 none). */
    public int L;
    /** Set once the viewer has paused the video. */
    public boolean H;
    /** The ad's video view. */
    public NativeVideoTsView o_2;

    /** Loads a URL into the page. */
    public interface Loader {
        void d(String url);
    }
}
