/*
 * When a RotateAnimation ends, schedules a follow-up runnable built from this listener. Kind 0
 * posts an androidx.activity.e with code 28 on the ShakeAnimationView found in the holder's d,
 * after 250 ms. Any other kind posts a DispatchRunnable with code 3 on the
 * WriggleGuideAnimationView in the holder's target, after 300 ms. The holder must match the type
 * its kind expects.
 */
package anim;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.bytedance.sdk.component.adexpress.widget.ShakeAnimationView;
import com.bytedance.sdk.component.adexpress.widget.WriggleGuideAnimationView;

public final class RotateAnimationListener implements Animation.AnimationListener {
    public final Object holder;
    public final RotateAnimation animation;
    public final int kind;

    public RotateAnimationListener(Object holder, RotateAnimation animation, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (kind){
            case 0 :
                ((ShakeAnimationView)((androidx.activity.e) holder).d).postDelayed(new androidx.activity.e(this, 28), 250L);
                break;
            default:
                ((WriggleGuideAnimationView)((DispatchRunnable)holder).target).postDelayed(new DispatchRunnable(
                        this, 3), 300L);
                break;
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
