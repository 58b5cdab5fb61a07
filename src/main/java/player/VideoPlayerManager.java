package player;

import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;

import media.MediaPlayerWrapper;

/** The video player of an ad screen and its state. No video engine sits behind it here, so nothing plays. */
public class VideoPlayerManager {
    public MediaPlayerWrapper mediaPlayer;
    public long currentPosition;
    public double durationSeconds;
    public boolean pausedByUser;
    public boolean pendingRestart;
    /** How long the video has played, in ms. */
    public long playedDuration;
    private boolean started;
    private boolean playing;

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPaused() {
        return started && !playing;
    }

    public boolean isPlayStarted() {
        return started;
    }

    public double getDurationSeconds() {
        return durationSeconds;
    }

    /** The duration in ms. */
    public long getDuration() {
        return (long) (durationSeconds * 1000);
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = started;
    }

    public void stop() {
        playing = false;
        started = false;
    }

    public void resetPlayer() {
        stop();
        currentPosition = 0;
    }

    public void restart(TTBaseVideoActivity activity) {
        pendingRestart = false;
    }

    /** Reports how the video ended. The ad SDK's event upload is not rebuilt. */
    public void reportPlayEnd(int neverStarted, int reason) {
    }

    /** Whether the player's sound is off. */
    public boolean muted;

    public void setMuted(boolean mute) {
        muted = mute;
    }
}
