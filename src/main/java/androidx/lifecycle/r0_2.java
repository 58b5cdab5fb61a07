/*
 * Hands a preload outcome to a PreloadCallback as a Runnable, so the result can be delivered on
 * whichever thread runs it; run() reads only callback and success.
 */
package androidx.lifecycle;

import app.playable.PreloadCallback;

/** Tells a preload callback its outcome (kind 2); a missing callback is skipped. */
public final class r0_2 implements Runnable {
    private final Object owner;
    private final PreloadCallback callback;
    private final boolean success;
    private final int kind;

    public r0_2(Object owner, PreloadCallback callback, boolean success, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.success = success;
        this.kind = kind;
    }

    @Override
    public void run() {
        // With a null callback the task does nothing and does not throw.
        if (callback != null) {
            callback.onPreloaded(success);
        }
    }
}
