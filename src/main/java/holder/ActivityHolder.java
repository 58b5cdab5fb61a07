package holder;

import android.app.Activity;

/** Holds the ad activity that a posted task works on. */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
