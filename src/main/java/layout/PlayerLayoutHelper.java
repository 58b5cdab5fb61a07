package layout;

import android.view.View;

import app.player.controls.VideoController;

/** Tells positionListener where anchorView sits on screen while the video plays. */
public final class PlayerLayoutHelper {
    public VideoController player;
    public View anchorView;
    public PositionListener positionListener;

    /** Told the x position of the anchor on screen. */
    public interface PositionListener {
        void onPositionChanged(int x);
    }
}
