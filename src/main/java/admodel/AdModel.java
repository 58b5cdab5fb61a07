package admodel;

import tracking.VideoTracking;

/** An ad as the ad SDK's screens and exposure tracking see it. */
public class AdModel {
    public String id;
    public String requestId;
    /** Extra data that came with the ad, or null. */
    public String extra;
    public int adStyle;
    public int adType;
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
}
