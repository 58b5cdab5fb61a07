/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The interactive layout of a full-screen ad. */
public class FullInteractionStyleView extends FrameLayout {
    private boolean mute;

    public FullInteractionStyleView(Context context) {
        super(context);
    }

    public void setIsMute(boolean mute) {
        this.mute = mute;
    }
}
