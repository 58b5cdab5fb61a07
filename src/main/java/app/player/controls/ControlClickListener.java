/*
 * Routes a click on a player control to the owning VideoPlayerView and its controller. The integer
 * action given at construction picks the handler, so each button gets its own instance of this one
 * class.
 */
package app.player.controls;

import android.view.View;

import ui.AdUiUtils;

import java.util.Objects;

public final class ControlClickListener implements View.OnClickListener {
    // Selects which player control this listener handles
    public final int action;
    public final VideoPlayerView owner;

    @Override
    public final void onClick(View view) {
        // Every path except case 3 forwards only when isControllerReady() is true, so a click
        // before the controller is ready does nothing.
        switch (action) {
            case 0:
                if (owner.isControllerReady()) {
                    owner.controller.onBackClick();
                }
                return;
            case 1:
                if (owner.isControllerReady()) {
                    owner.controller.onFullscreenClick();
                }
                return;
            case 2:
                if (owner.isControllerReady()) {
                    owner.controller.onShrinkClick();
                }
                return;
            case 3:
                {
                    // Case 3 changes the view even when the controller is not ready. It hides the
                    // controls and the cover and error views, then refreshes the layout.
                    owner.setControlsVisible(false, true);
                    VideoPlayerView videoPlayerView = owner;
                    AdUiUtils.hideView(videoPlayerView.coverView);
                    AdUiUtils.hideView(videoPlayerView.errorView);
                    owner.refreshLayout();
                    if (owner.isControllerReady()) {
                        Objects.requireNonNull(owner.controller);
                    }
                    return;
                }
            // For example, an action of 4 or -1 lands here and calls onCloseClick.
            default:
                if (owner.isControllerReady()) {
                    owner.controller.onCloseClick();
                }
                return;
        }
    }

    public ControlClickListener(VideoPlayerView owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
