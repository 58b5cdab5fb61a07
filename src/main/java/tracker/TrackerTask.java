package tracker;

/**
 * Tracking work of a playable page, posted to its monitor (kind picks it). The ad SDK's tracking
 * is not rebuilt, so it does nothing.
 */
public final class TrackerTask implements Runnable {
    public final com.bytedance.sdk.openadsdk.j.a_2 playable;
    public final int kind;

    public TrackerTask(com.bytedance.sdk.openadsdk.j.a_2 playable, int kind) {
        this.playable = playable;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
