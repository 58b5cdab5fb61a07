package titlebar;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import admodel.AdSlot;

/** Title bar of a landing page: barView is the bar; pause and release stop it. */
public final class TitleBarController {
    public final View barView;
    public final AdSlot ad;
    public boolean paused;
    public boolean released;

    public TitleBarController(Context context, RelativeLayout bar, AdSlot ad) {
        this.barView = bar;
        this.ad = ad;
    }

    public void pause() {
        paused = true;
    }

    public void release() {
        released = true;
    }
}
