package controller;

import video.callback.VideoCallbackAdapter;

/** Posted by the player callback to pass a player event (kind) to the controller or the player controls. */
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
