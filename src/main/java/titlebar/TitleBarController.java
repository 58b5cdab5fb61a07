package titlebar;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import admodel.AdSlot;

/** Title bar of a landing page: barView is the bar. The bar runs nothing of its own, so pause and release have nothing to stop. */
public final class TitleBarController {
    public final View barView;

    public TitleBarController(Context context, RelativeLayout bar, AdSlot ad) {
        this.barView = bar;
    }

    public void pause() {
    }

    public void release() {
    }
}
