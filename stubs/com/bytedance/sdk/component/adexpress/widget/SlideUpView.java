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
 * The slide-up guide: a trail (c), a hand (d) and a front layer (e) that move up by l dp. The
 * animator sets i (appear), k (slide) and h (fade out) play in sequence through g.
 */
public class SlideUpView extends FrameLayout {
    public final View c;
    public final ImageView d;
    public final View e;
    public final AnimatorSet g = new AnimatorSet();
    public final AnimatorSet h = new AnimatorSet();
    public final AnimatorSet i = new AnimatorSet();
    public final AnimatorSet k = new AnimatorSet();
    public float l = 100.0f;

    public SlideUpView(Context context, String slideType) {
        super(context);
        c = new View(context);
        addView(c);
        d = new ImageView(context);
        addView(d);
        e = new View(context);
        addView(e);
    }

    public void setGuideText(String text) {
        setContentDescription(text);
    }

    /** Stops the guide. */
    public void a() {
        g.cancel();
    }
}
