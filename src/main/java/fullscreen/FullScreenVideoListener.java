package fullscreen;

import rewardvideo.VideoAdListener;

/** The app's listener of a full-screen video ad. */
public interface FullScreenVideoListener extends VideoAdListener {
    void onSkippedVideo();
}
