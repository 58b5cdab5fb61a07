package videostats;

/** How far a video played, and why it stopped. */
public final class PlaybackStats {
    public long beginTime;
    public long totalTime;
    public long currentPosition;
    public int reason;
    public int playState;
}
