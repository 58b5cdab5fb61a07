/*
 * Links a seek bar to the owning VideoPlayerView's controller. Progress changes are forwarded as
 * they happen, and the touch start and stop handlers swap the thumb drawable and bracket each drag
 * with onSeekStart and onSeekEnd.
 */
package app.player.controls;

import android.widget.SeekBar;

import com.bytedance.sdk.openadsdk.core.s;

import res.ResourceHelper;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPlayerView owner;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so changes set from code are forwarded as well as drags.
        if (this.owner.isControllerReady()) {
            this.owner.controller.onSeekProgressChanged(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // The thumb swap is skipped when thumbFixed is set or seekBarLayout is null, and it runs
        // whether or not the controller is ready.
        if (!this.owner.thumbFixed && this.owner.seekBarLayout != null) {
            seekBar.setThumb(ResourceHelper.getDrawable(s.a(), "tt_seek_thumb_press"));
        }
        if (this.owner.isControllerReady()) {
            seekBar.setThumbOffset(0);
            VideoPlayerController videoPlayerController = this.owner.controller;
            seekBar.getProgress();
            videoPlayerController.onSeekStart();
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (!this.owner.thumbFixed && this.owner.seekBarLayout != null) {
            seekBar.setThumb(ResourceHelper.getDrawable(s.a(), "tt_seek_thumb_normal"));
        }
        if (this.owner.isControllerReady()) {
            seekBar.setThumbOffset(0);
            // Sends the position the bar holds at the moment the touch is released.
            this.owner.controller.onSeekEnd(seekBar.getProgress());
        }
    }

    public ProgressSeekListener(VideoPlayerView owner) {
        this.owner = owner;
    }
}
