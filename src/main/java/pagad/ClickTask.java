/*
 * A Runnable that, when run, reports a click on the given view to the holder. This lets the click
 * be posted to run later, and the holder drops it if no listener is set.
 */
package pagad;

import android.view.View;

/** Reports a click to the holder's listener. */
public class ClickTask implements Runnable {
    private final PagAdListenerHolder holder;
    private final View view;

    public ClickTask(PagAdListenerHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void run() {
        holder.onAdClicked(view);
    }
}
