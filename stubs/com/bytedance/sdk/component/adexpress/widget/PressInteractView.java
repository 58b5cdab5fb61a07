/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.component.adexpress.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** The press guide: a hand (d) with a ripple (e); f plays the press, g alternates repeats. */
public class PressInteractView extends FrameLayout {
    public final ImageView d;
    public final CircleRippleView e;
    public final AnimatorSet f = new AnimatorSet();
    public boolean g;
    private final TextView guide;

    public PressInteractView(Context context) {
        super(context);
        e = new CircleRippleView(context);
        addView(e);
        d = new ImageView(context);
        addView(d);
        guide = new TextView(context);
        addView(guide);
    }

    public void setGuideText(String text) {
        guide.setText(text);
    }
}
