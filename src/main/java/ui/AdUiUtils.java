package ui;

import android.content.Context;

/** Screen measures for the ad views. */
public final class AdUiUtils {
    private AdUiUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
