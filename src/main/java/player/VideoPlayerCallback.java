package player;

import media.VideoError;

/** Events of the ad SDK's video player. */
public interface VideoPlayerCallback {
    void onVideoSizeChanged();

    void onRenderStart(long time);

    void onError(VideoError error);

    void onVideoStart();

    void onVideoPause();
}
