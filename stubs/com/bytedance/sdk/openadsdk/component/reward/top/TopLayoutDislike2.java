/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk.component.reward.top;

import android.view.View;
import android.widget.TextView;

/** The top bar of a video ad screen; d is its dislike button, e its dislike label. */
public class TopLayoutDislike2 {
    public View d;
    public TextView e;
}
