package tasks;

import media.VideoError;
import video.callback.VideoCallbackAdapter;

/** Posted by the player callback to pass a player error on (kind picks the target). */
public final class ErrorTask implements Runnable {
    public final VideoCallbackAdapter callback;
    public final VideoError error;
    public final int kind;

    public ErrorTask(VideoCallbackAdapter callback, VideoError error, int kind) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
