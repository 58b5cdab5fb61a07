/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Shake guide view. */
public class ShakeAnimationView extends FrameLayout {

    public ShakeAnimationView(Context context) {
        super(context);
    }
}
