/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Slide-to-unlock guide; e is its flow light. */
public class DynamicUnlockView extends FrameLayout {
    public FlowLightView e;

    public DynamicUnlockView(Context context) {
        super(context);
    }
}
