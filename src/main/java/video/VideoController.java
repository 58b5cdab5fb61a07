package video;

/** Controls one ad video and reports its playback state. The stand-in plays nothing. */
public class VideoController {
    /** Set once the end card has rendered over the video. */
    public boolean rendered;
    public long currentPosition;
    public long totalDuration;
    public int bufferCount;
    public boolean muted;
    public boolean completed;
    public Object videoModel;

    public long getCurrentPosition() {
        return currentPosition;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public int getBufferCount() {
        return bufferCount;
    }

    public Object getVideoModel() {
        return videoModel;
    }

    public boolean isCompleted() {
        return completed;
    }

    /** Sets the mute state. */
    public void j(boolean mute) {
        muted = mute;
    }

    /** Redraws the controls after a state change; the stand-in has none. */
    public void refresh() {
    }
}
