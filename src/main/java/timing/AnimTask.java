package timing;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;

import animation.RevealAnimator;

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
        new Handler(Looper.getMainLooper()).post(() -> {
            host.futures.remove(future);
            animator.resume();
        });
    }
}
