/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.component.reward.top;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds the top bar c of a video ad screen. */
public class TopProxyLayout extends FrameLayout {
    public TopLayoutDislike2 c;

    public TopProxyLayout(Context context) {
        super(context);
    }
}
