package tasks;

import media.VideoError;
import video.callback.VideoCallbackAdapter;

/**
 * Posted by the player callback with a player error for the controller or the player controls
 * (kind); no ad video plays here, so it passes nothing on.
 */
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
