package timing;

import android.animation.ObjectAnimator;

import animation.RevealAnimator;
import threads.HandlerProvider;

/** Resumes a paused animator on the main thread once its pause is over. */
public final class AnimTask implements Runnable {
    public final RevealAnimator host;
    public final ObjectAnimator animator;
    /** The scheduled run of this task. */
    public Object future;

    public AnimTask(RevealAnimator host, ObjectAnimator animator) {
        this.host = host;
        this.animator = animator;
    }

    @Override
    public void run() {
        HandlerProvider.getHandler().post(() -> {
            host.futures.remove(future);
            animator.resume();
        });
    }
}
