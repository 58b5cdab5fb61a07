/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.component.adexpress.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Long-press guide: the hand d and its ripple e; g alternates on each repeat. */
public class HandLongPressView extends FrameLayout {
    public View d;
    public CircleRippleView e;
    public boolean g;
    /** The guide's press animation. */
    public final AnimatorSet f = new AnimatorSet();

    public HandLongPressView(Context context) {
        super(context);
    }

    public void setGuideText(String text) {
    }
}
