package tracking;

/** An ad video's tracking: the tracker its playback events go to. */
public class VideoTracking {
    public VideoEventTracker tracker;
}
