/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.widget.ProgressBar;

import download.DownloadTracker;

/** The SDK's landing page with a video: D its progress bar, E its download. */
public class TTVideoLandingPageActivity extends Activity {
    public ProgressBar D;
    public DownloadTracker E;
}
