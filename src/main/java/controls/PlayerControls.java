package controls;

import android.os.Handler;
import android.os.Looper;

import model.VideoData;
import tracking.PlaybackListener;

/** The ad SDK's player controls: the video, its position and who hears of playback. */
public class PlayerControls {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public VideoData videoData;
    public long currentPosition;
    public PlaybackListener playbackListener;

    /** The first frame was drawn. */
    public static void notifyRenderStart(PlayerControls controls) {
    }
}
