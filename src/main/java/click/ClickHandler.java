package click;

import android.view.View;

/** Handles a click on an ad view. */
public interface ClickHandler {
    void handleClick(View view, int type);
}
