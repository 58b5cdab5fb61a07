/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.widget.TextView;
import android.widget.FrameLayout;

/** Animated ad text; e is the text view. */
public class AnimationText extends FrameLayout {
    public TextView e;

    public AnimationText(Context context) {
        super(context);
    }
}
