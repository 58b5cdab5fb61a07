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
 * Slide-right guide: a hand (d) and a circle (e) move right over a track (f), with a guide text.
 * The animator sets are played by the guide's owner: h in sequence of j (appear), k (slide), i (fade).
 */
public class SlideRightView extends FrameLayout {
    public final View d;
    public final View e;
    public final View f;
    public final TextView g;
    public final AnimatorSet h = new AnimatorSet();
    public final AnimatorSet i = new AnimatorSet();
    public final AnimatorSet j = new AnimatorSet();
    public final AnimatorSet k = new AnimatorSet();

    public SlideRightView(Context context) {
        super(context);
        f = new View(context);
        addView(f, new LayoutParams(0, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        e = new View(context);
        addView(e, new LayoutParams(40, 40, Gravity.CENTER_VERTICAL));
        d = new View(context);
        addView(d, new LayoutParams(40, 40, Gravity.CENTER_VERTICAL));
        g = new TextView(context);
        addView(g, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setGuideText(String text) {
        g.setText(text);
    }
}
