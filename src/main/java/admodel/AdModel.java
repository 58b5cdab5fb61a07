package admodel;

import java.util.ArrayList;

/**
 * The material of one ad as the SDK received it. The stand-in SDK receives none, so every field
 * keeps what its creator set.
 */
public class AdModel {
    public int clickArea;
    public boolean standalone;
    public boolean video;
    public boolean playable;
    public boolean enabled = true;
    public int rewardState;
    /** Extra data sent with the ad; null when there is none. */
    public Object extraInfo;
    public VideoInfo videoInfo;
    public ArrayList images;
    public Slot slot;

    /** The video of the ad and the tracker of its playback events. */
    public static class VideoInfo {
        public VideoTracker tracker;
    }

    /** Told about the playback events of the ad's video. */
    public interface VideoTracker {
        void onMute(long position);

        void onUnmute(long position);
    }

    /** The ad slot the material was requested for. */
    public static class Slot {
        public String slotId;
    }

    public int getClickArea() {
        return clickArea;
    }

    public boolean isStandalone() {
        return standalone;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public static boolean isVideo(AdModel model) {
        return model != null && model.video;
    }
}
