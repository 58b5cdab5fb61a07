package event;

/** The playback figures reported with a video event. */
public final class VideoPlayInfo {
    public long startTime;
    public long currentPosition;
    public long totalDuration;
    public int bufferCount;
}
