package uiutils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** View helpers of the ad screens. */
public final class AdUiUtils {
    private AdUiUtils() {
    }

    /** Hides the status and navigation bars of the activity. */
    public static void applyFullScreen(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Converts dp to pixels; rounded to whole pixels when round is set. */
    public static float dpToPx(Context context, float dp, boolean round) {
        float px = dp * context.getResources().getDisplayMetrics().density;
        return round ? Math.round(px) : px;
    }
}
