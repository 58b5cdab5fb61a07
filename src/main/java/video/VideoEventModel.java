package video;

/** How far a video played when an event about it is reported. */
public class VideoEventModel {
    public long currentPosition;
    public long duration;
    public long playedDuration;
    public int closeType;
    public int bufferCount;
}
