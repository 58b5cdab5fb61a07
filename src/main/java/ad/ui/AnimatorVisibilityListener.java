/*
 * Listener whose behaviour depends on mode. Mode 0 sets the target view to GONE (8) when the
 * animation ends. Mode 1 sets it to VISIBLE (0) when the animation starts. Any other mode pauses
 * the target ObjectAnimator on each repeat and schedules an AnimTask to run on the shared
 * scheduler after a delay. Cancel does nothing in any mode.
 */
package ad.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import animation.RevealAnimator;

import timing.AnimTask;

import worker.TaskExecutor;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AnimatorVisibilityListener implements Animator.AnimatorListener {
    public final int mode;
    public final Object host;
    public final Object target;

    public AnimatorVisibilityListener(Object host, Object target, int mode) {
        this.mode = mode;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                ((View) this.target).setVisibility(8);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:
                ((ObjectAnimator) this.target).pause();
                AnimTask animTask = new AnimTask((RevealAnimator) this.host, (ObjectAnimator) this.target);
                // The host's config.duration is read as seconds and multiplied by 1000 for the
                // millisecond delay, so 1.5 becomes 1500 ms. The future is stored on the task and
                // also added to the host's futures list, so it can be reached from either one.
                ScheduledFuture future = (ScheduledFuture) (animTask.future = TaskExecutor.getScheduler().schedule(animTask, (long) (((RevealAnimator) this.host).config.duration * 1000.0d), TimeUnit.MILLISECONDS));
                ((RevealAnimator) this.host).futures.add(future);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                ((View) this.target).setVisibility(0);
                return;
            default:
                return;
        }
    }
}
