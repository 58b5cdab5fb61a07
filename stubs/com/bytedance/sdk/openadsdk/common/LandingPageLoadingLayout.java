/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.common;

import android.content.Context;
import android.widget.ProgressBar;

/** The loading indicator of a landing page: b(progress) shows it, d() hides it. */
public class LandingPageLoadingLayout extends ProgressBar {
    public LandingPageLoadingLayout(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    public void b(int progress) {
        setProgress(progress);
    }

    public void d() {
        setVisibility(GONE);
    }
}
