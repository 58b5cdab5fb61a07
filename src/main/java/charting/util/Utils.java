/*
 * Static chart helpers: text measurement through Paint into shared Rect buffers, dp-to-pixel
 * conversion from displayMetrics, the bounding size of a box, and rounding to one significant
 * digit. The buffers are static and reused, so concurrent calls would overwrite each other's
 * results. getTextSize and getRotatedSize return PointF2 objects borrowed from its pool.
 */
package charting.util;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;

import chartbuffer.MutableFloatArray;

public abstract class Utils {
    public static Paint.FontMetrics fontMetricsBuffer = new Paint.FontMetrics();
    public static Rect rectBuffer = new Rect();
    public static DisplayMetrics displayMetrics;
    /**
     * Float.intBitsToFloat(1) is the smallest positive float, equal to Float.MIN_VALUE.
     */
    public static final float smallestFloat = Float.intBitsToFloat(1);
    public static int maxDrawPoints = 8000;
    public static int maxBarCount = 50;
    public static Rect textBoundsBuffer = new Rect();
    public static MutableFloatArray pointBuffer = new MutableFloatArray(1);
    public static Rect clipBuffer = new Rect();
    public static Rect tempRectBuffer = new Rect();

    public static Paint.FontMetrics fontMetricsTemp = new Paint.FontMetrics();

    static {
        Double.longBitsToDouble(1L);
    }

    public static int getTextHeight(Paint paint, String str) {
        Rect rect = rectBuffer;
        rect.set(0, 0, 0, 0);
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }

    public static PointF2 getTextSize(Paint paint, String str) {
        PointF2 textSize = PointF2.obtain(0.0f, 0.0f);
        Rect rect = textBoundsBuffer;
        rect.set(0, 0, 0, 0);
        paint.getTextBounds(str, 0, str.length(), rect);
        // The bounds' width and height in pixels, converted to float.
        textSize.x = rect.width();
        textSize.y = rect.height();
        return textSize;
    }

    public static float convertDpToPixel(float f) {
        DisplayMetrics displayMetrics2 = displayMetrics;
        // With density 2.0, 8 dp becomes 16 px; without metrics, the value comes back unchanged
        // after logging.
        if (displayMetrics2 != null) {
            return f * displayMetrics2.density;
        }
        Log.e("MPChartLib-Utils", "Utils NOT INITIALIZED. You need to call Utils.init(...) at least once before calling Utils.convertDpToPixel(...). Otherwise conversion does not take place.");
        return f;
    }

    // Bounding size of a box of the given width and height rotated by zero radians
    public static PointF2 getRotatedSize(float f, float f2) {
        double radians = 0.0f;
        // cos 0 is 1 and sin 0 is 0, so the result is (|f|, |f2|); for example (10, -4) gives (10,
        // 4).
        float abs = Math.abs((float) Math.cos(radians) * f);
        float width = Math.abs((float) Math.sin(radians) * f2) + abs;
        float abs1 = Math.abs(f * (float) Math.sin(radians));
        return PointF2.obtain(width, Math.abs(f2 * (float) Math.cos(radians)) + abs1);
    }

    public static float roundToSignificantDigit(double d) {
        if (Double.isInfinite(d) || Double.isNaN(d) || d == 0.0d) {
            return 0.0f;
        }
        // The scale is 10^(1 − ceil(log10|d|)). For 347, ceil(2.54) is 3, the scale is 0.01,
        // round(3.47) is 3, and the result is 300. For 0.0347, ceil(−1.46) is −1, the scale is
        // 100, and the result is 0.03.
        float pow = (float) Math.pow(10.0d, 1.0d - ((double) ((int) ((float) Math.ceil((double) ((float) Math.log10(d < 0.0d ? -d : d)))))));
        return ((float) Math.round(((double) pow) * d)) / pow;
    }
}
