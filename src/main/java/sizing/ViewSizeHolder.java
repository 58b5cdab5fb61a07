/*
 * Base for objects that keep a view's requested size. The constructor derives an aspect ratio and
 * a pixel width from the dp sizes and keeps the application context.
 */
package sizing;

import ui.AdUiUtils;

import android.content.Context;

public abstract class ViewSizeHolder {
    public final Context appContext;
    public int widthPx = 0;
    public int heightPx;
    public double aspectRatio = 0;
    public Dimensions dimensions;
    public int spacing;

    public ViewSizeHolder(Context context, int widthDp, int heightDp) {
        if (heightDp > 0 && widthDp > 0) {
            // Example: 320 by 50 gives 6.4. A non-positive side leaves the ratio at 0.
            aspectRatio = (double) widthDp / heightDp;
        }
        float densityDpi = AdUiUtils.getDensity(context);
        if (densityDpi != 0 && widthDp > 0) {
            // Divides by the density and truncates, so 320 with density 2.0 gives 160. A zero
            // density or width leaves widthPx at 0.
            widthPx = (int) (widthDp / densityDpi);
        }
        this.appContext = context.getApplicationContext();
    }
}
