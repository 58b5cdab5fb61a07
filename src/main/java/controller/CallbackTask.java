package controller;

import video.callback.VideoCallbackAdapter;

/**
 * Posted by the player callback with a player event (kind) for the controller or the player
 * controls; no ad video plays here, so it passes nothing on.
 */
public final class CallbackTask implements Runnable {
    public final VideoCallbackAdapter callback;
    public final int kind;

    public CallbackTask(VideoCallbackAdapter callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
