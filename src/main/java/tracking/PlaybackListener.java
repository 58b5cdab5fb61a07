package tracking;

/** Told when playback starts (0) or pauses (1). */
public interface PlaybackListener {
    void onPlaybackStateChanged(int state);
}
