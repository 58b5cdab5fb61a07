package app.player.controls;

import android.content.Context;
import android.widget.FrameLayout;

/** The controls over an ad video; item clicks go to itemClickListener. */
public class ControlsView extends FrameLayout {
    public ItemClickListener itemClickListener;

    public ControlsView(Context context) {
        super(context);
    }
}
