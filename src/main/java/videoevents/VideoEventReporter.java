package videoevents;

import videostats.PlaybackStats;

/** Reports video playback events of an ad to the SDK's reporter. */
public final class VideoEventReporter {
    private VideoEventReporter() {
    }

    public static void report(Object material, PlaybackStats stats, Object extra) {
        com.bytedance.sdk.openadsdk.core.s.g().a(stats);
    }
}
