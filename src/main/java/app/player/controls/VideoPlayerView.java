package app.player.controls;

import android.view.View;

/**
 * The views of a video player: the controls bar with the seek bar, the cover and the error view. controller is told of
 * clicks and seeks once it is set.
 */
public class VideoPlayerView {
    public VideoPlayerController controller;
    public View controlsView;
    public View seekBarLayout;
    public View coverView;
    public View errorView;
    /** Set when the seek bar keeps one thumb whether pressed or not. */
    public boolean thumbFixed;

    public boolean isControllerReady() {
        return controller != null;
    }

    public void setControlsVisible(boolean visible, boolean animate) {
        if (controlsView != null) {
            controlsView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Lays the views out again. */
    public void refreshLayout() {
        if (controlsView != null) {
            controlsView.requestLayout();
        }
    }
}
