/*
 * Reacts to the end of a view Animation by choosing an action from the kind code. Kind 0 clears
 * the text of an AnimationText's TextView, and any other kind calls g() on the o_2 member of a
 * TTBaseVideoActivity. The target must be of the type its kind expects, or the cast fails.
 */
package anim;

import android.view.animation.Animation;
import android.widget.TextView;

import com.bytedance.sdk.component.adexpress.widget.AnimationText;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final Object target;
    public final int kind;

    public AnimationEndListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0 :
                AnimationText it = (AnimationText)target;
                TextView e = it.e;
                // The TextView field may be null, so the text is cleared only when one is present.
                if (e != null) {
                    e.setText("");
                }
                break;
            default:
                TTBaseVideoActivity activity = (TTBaseVideoActivity)target;
                activity.o_2.g();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
