package model;

import tracking.VideoTracker;

/** The video of an ad and its tracking configuration. */
public class VideoData {
    public VideoConfig videoConfig;

    public VideoConfig getVideoConfig() {
        return videoConfig;
    }

    /** tracker reports the video's events. */
    public static class VideoConfig {
        public VideoTracker tracker;
    }
}
