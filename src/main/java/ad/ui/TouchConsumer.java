/*
 * Touch listener that returns true for every event, so the view's own touch handling never gets
 * it. The constructor argument is ignored.
 */
package ad.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    public TouchConsumer(int i) {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
