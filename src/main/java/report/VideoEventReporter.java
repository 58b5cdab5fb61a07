package report;

import event.VideoPlayInfo;

/** Reports video play events. The stand-in SDK reports nothing. */
public final class VideoEventReporter {
    private VideoEventReporter() {
    }

    public static void reportPlayBuffer(Object videoModel, VideoPlayInfo info) {
    }
}
