package fa;

import android.view.View;

import androidx.lifecycle.Observer;

import extensions.ViewUtils;

/**
 * Applies a preloaded native ad's result to the ad view a screen puts into the shared store:
 * when the load failed, the view is hidden.
 */
public final class AdLoadResult implements Observer<Object> {
    public final boolean failed;

    public AdLoadResult(boolean failed) {
        this.failed = failed;
    }

    @Override
    public void onChanged(Object value) {
        if (failed && value instanceof View) {
            ViewUtils.hide((View) value);
        }
    }
}
