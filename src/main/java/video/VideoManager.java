/*
 * Wraps an optional Controller. play stamps the wall-clock start, pause adds the progress since
 * the last pause to the played time, and release drops the controller. Without a controller, play
 * returns false and the position and state read 0.
 */
package video;

import com.bykv.vk.openvk.component.video.api.c.c_2;

/**
 * Plays the video of an app-open ad through its controller. Without a controller (no player is
 * available here) nothing plays and the positions read 0.
 */
public final class VideoManager {
    public long beginTime;
    public Object material;
    public Controller videoController;
    private long playedTime;
    private long countedPosition;

    public boolean play(c_2 video) {
        if (videoController == null) {
            return false;
        }
        beginTime = System.currentTimeMillis();
        return videoController.play(video);
    }

    public void pause() {
        if (videoController != null) {
            long position = videoController.getCurrentPosition();
            // The gain since the last counted position is added; if the position fell back below
            // it, the whole position counts. Example: counted 3000 and position 5000 adds 2000;
            // counted 3000 and position 1000 adds 1000.
            playedTime += position >= countedPosition ? position - countedPosition : position;
            countedPosition = position;
            videoController.pause();
        }
    }

    public void release() {
        if (videoController != null) {
            videoController.release();
            videoController = null;
        }
    }

    public long getPlayedTime() {
        return playedTime;
    }

    public long getCurrentPosition() {
        return videoController == null ? 0L : videoController.getCurrentPosition();
    }

    public int getPlayState() {
        // 0 means no controller, 1 playing, 2 present but not playing.
        return videoController == null ? 0 : videoController.isPlaying() ? 1 : 2;
    }

    /** A video player. */
    public interface Controller {
        boolean play(c_2 video);

        void pause();

        void release();

        boolean isPlaying();

        boolean isReady();

        long getCurrentPosition();
    }
}
