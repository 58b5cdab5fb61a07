package video;

/** Told the play state of an express video. */
public interface VideoStateListener {
    void updateVideoState(boolean enabled, long playStart, long pauseTime, long totalTime, boolean muted);
}
