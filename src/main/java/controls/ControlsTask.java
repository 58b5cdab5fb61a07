package controls;

import video.callback.VideoCallbackAdapter;

/** Posted by the player callback to pass a player event (kind) to the player controls. */
public final class ControlsTask implements Runnable {
    public final VideoCallbackAdapter callback;
    public final int kind;

    public ControlsTask(VideoCallbackAdapter callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
