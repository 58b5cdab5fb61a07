package dislike;

import feedback.DislikeCallback;

/** A dislike to hand on: the callback to tell and the message to report. */
public final class DislikeTask {
    public DislikeCallback callback;
    public String message;

    public DislikeTask(DislikeCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
