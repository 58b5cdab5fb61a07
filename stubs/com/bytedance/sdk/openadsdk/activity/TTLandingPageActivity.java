/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.widget.ProgressBar;

import binding.FragmentCleanBinding;
import com.bytedance.sdk.openadsdk.common.LandingPageLoadingLayout;
import download.DownloadTracker;
import landing.LandingPageController;
import com.bytedance.sdk.openadsdk.common.TTAdDislikeToast;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The SDK's landing page: l its progress bar, D its loading layout, t its download, and, when w is set, the title
 * bar x and bottom bar y.
 */
public class TTLandingPageActivity extends Activity {
    public ProgressBar l;
    public LandingPageLoadingLayout D;
    public DownloadTracker t;
    public boolean w;
    public LandingPageController x;
    public FragmentCleanBinding y;

    /** The dislike toast, and the flags of the dislike (B) and of the first pick (C). */
    public TTAdDislikeToast A;
    public final AtomicBoolean B = new AtomicBoolean(false);
    public final AtomicBoolean C = new AtomicBoolean(false);
}
