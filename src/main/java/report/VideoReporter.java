package report;

import admodel.AdModel;

import video.VideoEventModel;

/** Reports a video's playback events; the ad SDK's upload is not rebuilt, so nothing is sent. */
public final class VideoReporter {
    private VideoReporter() {
    }

    public static void reportSkip(Object mediaInfo, VideoEventModel event, AdModel ad) {
    }
}
