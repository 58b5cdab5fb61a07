/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.component.adexpress.widget); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Slide-up guide: a hand (c) and a circle (d) move up over a track (e), with a guide text. The
 * animator sets are played by the guide's owner: g in sequence of i (appear), k (slide), h (fade).
 */
public class SlideUpView extends FrameLayout {
    public final View c;
    public final View d;
    public final View e;
    public final TextView f;
    public final AnimatorSet g = new AnimatorSet();
    public final AnimatorSet h = new AnimatorSet();
    public final AnimatorSet i = new AnimatorSet();
    public final AnimatorSet k = new AnimatorSet();
    /** Slide distance in dp. */
    public float l = 100f;
    public final String slideType;

    public SlideUpView(Context context, String slideType) {
        super(context);
        this.slideType = slideType;
        e = new View(context);
        addView(e, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        d = new View(context);
        addView(d, new LayoutParams(60, 60, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        c = new View(context);
        addView(c, new LayoutParams(60, 60, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        f = new TextView(context);
        addView(f, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setGuideText(String text) {
        f.setText(text);
    }

    /** Stops the guide. */
    public void a() {
        g.cancel();
    }
}
