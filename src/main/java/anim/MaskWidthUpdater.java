/*
 * Grows the width of a DynamicBrushMaskView's h view in step with a ValueAnimator, so it runs from
 * 0 to maxWidth as the animated fraction goes from 0 to 1. The same LayoutParams object is reused
 * on every frame.
 */
package anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.widget.DynamicBrushMaskView;

public final class MaskWidthUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final DynamicBrushMaskView view;
    public final FrameLayout.LayoutParams params;
    public final float maxWidth;

    public MaskWidthUpdater(DynamicBrushMaskView view, FrameLayout.LayoutParams params, float maxWidth) {
        this.view = view;
        this.params = params;
        this.maxWidth = maxWidth;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = valueAnimator.getAnimatedFraction();
        View maskView = view.h;
        if (maskView != null) {
            FrameLayout.LayoutParams layoutParams = params;
            // Example: maxWidth 300 at fraction 0.5 gives width 150. The int cast truncates toward
            // zero.
            layoutParams.width = (int)(maxWidth * fraction);
            // Setting the params again triggers a new layout with the changed width.
            maskView.setLayoutParams(layoutParams);
        }
    }
}
