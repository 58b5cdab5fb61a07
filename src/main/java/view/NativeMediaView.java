package view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Shows the media (image or video) of a native ad.
 */
public class NativeMediaView extends FrameLayout {

    public NativeMediaView(Context context) {
        super(context);
    }
}
