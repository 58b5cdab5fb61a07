package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Plays a slide guide again each time it ends, for as long as its view is on screen. */
public final class d_2 extends AnimatorListenerAdapter {
    private final View view;
    private final int kind;

    public d_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.isAttachedToWindow()) {
            view.postDelayed(animation::start, 500L);
        }
    }
}
