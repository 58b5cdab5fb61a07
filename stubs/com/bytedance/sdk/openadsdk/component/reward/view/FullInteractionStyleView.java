/*
 * Stand-in for the Pangle SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's code, with only the members they use. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The layout of a full-screen interaction ad, with its mute state. */
public class FullInteractionStyleView extends FrameLayout {
    public boolean mute;

    public FullInteractionStyleView(Context context) {
        super(context);
    }

    public void setIsMute(boolean mute) {
        this.mute = mute;
    }
}
