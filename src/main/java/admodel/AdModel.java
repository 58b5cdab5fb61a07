package admodel;

import java.util.ArrayList;

import tracking.VideoTracking;

/** An ad as the ad SDK's screens and exposure tracking see it. */
public class AdModel {
    public String id;
    public String requestId;
    /** Extra data that came with the ad, or null. */
    public String extra;
    public int adStyle;
    public int adType;
    /** The kind of ad record (4: built from an app-download JSON), its source and the advertised app. */
    public int type;
    public String source;
    public AppInfo appInfo;
    /** Set once the ad's show was reported. */
    public boolean showReported;
    /** The video's tracking, for video ads. */
    public VideoTracking videoTracking;

    public VideoTracking getVideoTracking() {
        return videoTracking;
    }

    public String getAdId() {
        return id;
    }

    /** Whether the video screen shows a countdown for this ad; the SDK's per-ad setting is not kept here. */
    public boolean hasCountdown() {
        return false;
    }

    /** Whether the ad takes the video exposure rule; the SDK's per-ad setting is not kept here. */
    public static boolean isEligible(AdModel adModel) {
        return false;
    }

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
