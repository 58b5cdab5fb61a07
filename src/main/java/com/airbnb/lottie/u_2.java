/*
 * Resizes a slide guide's track on each animation frame to the animator's current value, then
 * reapplies the layout params; any kind other than 2 takes the SlideUpView path.
 */
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.adexpress.widget.SlideRightView;
import com.bytedance.sdk.component.adexpress.widget.SlideUpView;

/** Grows a slide guide's track with the animated offset: kind 2 widens SlideRightView's, 3 heightens SlideUpView's (its trail c). */
public final class u_2 implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final int kind;

    public u_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must run over Integers, as with ofInt; a float animator's value fails this
        // cast.
        int offset = (Integer) animation.getAnimatedValue();
        View track = kind == 2 ? ((SlideRightView) view).f : ((SlideUpView) view).c;
        ViewGroup.LayoutParams params = track.getLayoutParams();
        if (kind == 2) {
            params.width = offset;
        } else {
            params.height = offset;
        }
        // Changing the params object alone does not lay the view out again; setting it back
        // requests that.
        track.setLayoutParams(params);
    }
}
