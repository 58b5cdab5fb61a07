package videometa;

/** A video's description in the ad's data. */
public class VideoMeta {
    /** The duration in seconds. */
    public double duration;
}
