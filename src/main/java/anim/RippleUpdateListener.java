/*
 * Copies each animated value into the RippleView's i field and calls invalidate, so the view
 * redraws with it. Both kind branches are identical. The animator must produce Float values, or
 * the cast fails.
 */
package anim;

import android.animation.ValueAnimator;

import com.bytedance.sdk.component.adexpress.widget.RippleView;

public final class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RippleView target;
    public final int kind;
    public RippleUpdateListener(RippleView view, int kind) {
        this.kind = kind;
        this.target = view;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind){
            case 0:
                target.i = (Float)valueAnimator.getAnimatedValue();
                target.invalidate();
                break;
            default:
                target.i = (Float)valueAnimator.getAnimatedValue();
                target.invalidate();
                break;
        }


    }
}
