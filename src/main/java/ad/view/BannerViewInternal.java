package ad.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that renders a loaded banner ad inside a banner view.
 */
public class BannerViewInternal extends FrameLayout {

    public BannerViewInternal(Context context) {
        super(context);
    }
}
