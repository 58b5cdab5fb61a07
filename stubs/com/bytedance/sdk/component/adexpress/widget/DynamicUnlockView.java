/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.component.adexpress.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.FrameLayout;

/** Slide-to-unlock guide; e is its flow light, f its slide animation. */
public class DynamicUnlockView extends FrameLayout {
    public FlowLightView e;
    public final ValueAnimator f = ValueAnimator.ofFloat(0f, 1f);

    public DynamicUnlockView(Context context) {
        super(context);
    }

    /** Starts the slide animation again. */
    public void b() {
        f.start();
    }

    public void setText(CharSequence text) {
    }
}
