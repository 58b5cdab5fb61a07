package tracking;

import java.util.ArrayList;
import java.util.List;

/** Follows a video's playback for its tracking events: progress, skip and mute changes. */
public class VideoEventTracker {
    /** The progress marks still to pass, in ms. */
    public final List<Long> progressEvents = new ArrayList<>();
    public final List<String> fired = new ArrayList<>();

    /** Fires every mark of the list at or before the position and drops it. */
    public void trackProgress(long position, List<Long> marks, Object extra) {
        for (int i = marks.size() - 1; i >= 0; i--) {
            if (marks.get(i) <= position) {
                fired.add("progress:" + marks.remove(i));
            }
        }
    }

    public void onSkip(long position) {
        fired.add("skip:" + position);
    }

    public void onMute(long position) {
        fired.add("mute:" + position);
    }

    public void onUnmute(long position) {
        fired.add("unmute:" + position);
    }
}
