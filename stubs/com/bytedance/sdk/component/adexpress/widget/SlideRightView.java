/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The slide-right guide: a hand (d) that moves along a track (e) with a trail (f). The animator
 * sets j (appear), k (slide) and i (fade out) play in sequence through h.
 */
public class SlideRightView extends FrameLayout {
    public final ImageView d;
    public final View e;
    public final View f;
    public final AnimatorSet h = new AnimatorSet();
    public final AnimatorSet i = new AnimatorSet();
    public final AnimatorSet j = new AnimatorSet();
    public final AnimatorSet k = new AnimatorSet();

    public SlideRightView(Context context) {
        super(context);
        e = new View(context);
        addView(e, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        f = new View(context);
        addView(f, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        d = new ImageView(context);
        addView(d, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setGuideText(String text) {
        setContentDescription(text);
    }
}
