package render;

import video.callback.VideoCallbackAdapter;

/**
 * Posted by the player callback when the first frame was drawn at time; no ad video plays here,
 * so it passes nothing on.
 */
public final class RenderStartTask implements Runnable {
    public final VideoCallbackAdapter callback;
    public final long time;
    public final int kind;

    public RenderStartTask(VideoCallbackAdapter callback, long time, int kind) {
        this.callback = callback;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
