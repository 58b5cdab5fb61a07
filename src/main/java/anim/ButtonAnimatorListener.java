/*
 * Drives fades, ripples and a view swap of several ad widgets from one Animator's lifecycle, with
 * the behaviour chosen by kind: 0 for HandLongPressView, 1 for PressButtonInteractView, 2 for
 * PressInteractView, 3 for SplashDiffuseView, and any other value for BannerExpressView. On start,
 * kinds 0 to 2 fade their d view in over 200 ms, and kind 3 shows itself at full alpha. On each
 * repeat, kinds 0 to 2 flip their g flag, so their work alternates between repeats. On end, kind 3
 * calls start() on its e, and the default kind swaps the banner's two NativeExpressView fields.
 * The target must be the type its kind expects.
 */
package anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.bytedance.sdk.component.adexpress.widget.CircleRippleView;
import com.bytedance.sdk.component.adexpress.widget.HandLongPressView;
import com.bytedance.sdk.component.adexpress.widget.PressButtonInteractView;
import com.bytedance.sdk.component.adexpress.widget.PressInteractView;
import com.bytedance.sdk.component.adexpress.widget.SplashDiffuseView;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

public final class ButtonAnimatorListener implements Animator.AnimatorListener {
    public final View target;
    public final int kind;

    public ButtonAnimatorListener(View target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind){
            case 0 :
                // Fades d from alpha 0 to 1 over 200 ms on a linear curve, then makes it visible
                // (0 is View.VISIBLE).
                ObjectAnimator handAnimator = ObjectAnimator.ofFloat(((HandLongPressView)target).d, "alpha", 0.0F, 1.0F);
                handAnimator.setDuration(200L);
                handAnimator.setInterpolator(new LinearInterpolator());
                handAnimator.start();
                ((HandLongPressView)target).d.setVisibility(0);
                break;
            case 1:
                ObjectAnimator buttonAnimator = ObjectAnimator.ofFloat(((PressButtonInteractView)target).d, "alpha", 0.0F, 1.0F);
                buttonAnimator.setDuration(200L);
                // Same fade as kind 0, but on an accelerate-decelerate curve.
                buttonAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                buttonAnimator.start();
                ((PressButtonInteractView)target).d.setVisibility(0);
                break;
            case 2 :
                ObjectAnimator pressAnimator = ObjectAnimator.ofFloat(((PressInteractView)target).d, "alpha", 0.0F, 1.0F);
                pressAnimator.setDuration(200L);
                pressAnimator.setInterpolator(new LinearInterpolator());
                pressAnimator.start();
                ((PressInteractView)target).d.setVisibility(0);
                break;
            case 3 :
                ((SplashDiffuseView)target).setVisibility(0);
                ((SplashDiffuseView)target).setAlpha(1.0F);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Kinds 0 to 2 need nothing at the end. Listing them here keeps them out of the default
        // branch, which casts the target to BannerExpressView.
        switch (kind){
            case 0 :
            case 1 :
            case 2 :
                break;
            case 3:
                ((SplashDiffuseView)target).e.start();
                break;
            default:
                BannerExpressView banner = (BannerExpressView)target;
                banner.j = false;
                // Swaps d and e, then removes the former d from the layout, calls o() on it and
                // clears e. For example, d=A and e=B end as d=B, with A removed and e null. If d
                // was null, e simply becomes null.
                NativeExpressView previous = banner.d;
                banner.d = banner.e;
                banner.e = previous;
                if (previous != null) {
                    banner.removeView(previous);
                    banner.e.o();
                    banner.e = null;
                }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (kind){
            case 0 :
                HandLongPressView handView = ((HandLongPressView)target);
                // When g is true, the ripple's h is set, the ripple is redrawn and e is made
                // opaque. Otherwise a() is called on e and e is hidden with alpha 0. Flipping g
                // afterwards makes successive repeats alternate between the two.
                if (handView.g) {
                    CircleRippleView ripple = handView.e;
                    ripple.h = true;
                    ripple.invalidate();
                    ((HandLongPressView)target).e.setAlpha(1.0F);
                } else {
                    ((HandLongPressView)target).e.a();
                    ((HandLongPressView)target).e.setAlpha(0.0F);
                }
                handView = (HandLongPressView)target;
                // XOR with true inverts the flag.
                handView.g = handView.g ^ true;
                break;
            case 1 :
                PressButtonInteractView buttonView = (PressButtonInteractView)target;
                // Only repeats that find g true call a(). Because g is flipped each time, a() runs
                // on every second repeat.
                if (buttonView.g) {
                    buttonView.e.a();
                }
                buttonView = (PressButtonInteractView)target;
                buttonView.g = buttonView.g ^ true;
                break;
            case 2:
                PressInteractView pressView =((PressInteractView)target);
                if (pressView.g) {
                    pressView.e.a();
                }
                pressView = (PressInteractView)target;
                pressView.g = pressView.g ^ true;
                break;
        }
    }
}
