/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.widget.ProgressBar;

import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;

import download.DownloadTracker;

/** The SDK's landing page with a video: D its progress bar, E its download. */
public class TTVideoLandingPageActivity extends Activity {
    public ProgressBar D;
    public DownloadTracker E;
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
