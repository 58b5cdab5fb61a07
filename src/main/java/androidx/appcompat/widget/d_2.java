package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Plays a slide guide again (kind 3: a SlideRightView, 4: a SlideUpView) each time it ends, for as long as its view is on screen. */
public final class d_2 extends AnimatorListenerAdapter {
    public final View b;
    private final int kind;

    public d_2(View view, int kind) {
        this.b = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (b.isAttachedToWindow()) {
            b.postDelayed(new anim.DispatchRunnable(this, kind - 2), 500L);
        }
    }
}
