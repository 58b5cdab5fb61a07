/*
 * Static helpers that read the display metrics of a context's resources for density and screen
 * size in pixels, and that hide a view.
 */
package ui;

import android.content.Context;
import android.view.View;

/** Screen measures and view helpers of the ad views. */
public final class AdUiUtils {
    private AdUiUtils() {
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** The screen width in pixels. */
    public static int toPx(Context context) {
        // No conversion happens here; the result is the same as getScreenWidth.
        return getScreenWidth(context);
    }

    public static void hideView(View view) {
        // A null view is ignored instead of throwing.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
