package app.player.controls;

import android.content.Context;

/**
 * Controls an ad video: whether it plays, and on which network.
 */
public class VideoController {
    /** Whether the video starts by itself once it can. */
    public boolean autoPlay = true;
    public boolean playing;
    /** 4 for Wi-Fi, 1 for mobile, 0 for none. */
    public int networkType;

    public void play() {
        playing = true;
    }

    public void onNetworkChanged(Context context, int networkType) {
        this.networkType = networkType;
    }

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

    /** Redraws the controls after a state change; the stand-in draws none. */
    public void refresh() {
    }
}
