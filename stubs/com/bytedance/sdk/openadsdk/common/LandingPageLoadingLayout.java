/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.common;

import android.content.Context;
import android.widget.FrameLayout;

/** The loading layout shown over a landing page until it has loaded. */
public class LandingPageLoadingLayout extends FrameLayout {
    public LandingPageLoadingLayout(Context context) {
        super(context);
    }

    /** Hides the loading layout. */
    public void d() {
        setVisibility(GONE);
    }
}
