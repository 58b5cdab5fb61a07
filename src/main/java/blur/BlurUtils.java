/*
 * Box-blurs a bitmap by reading its packed ARGB pixels, averaging each channel over a square
 * window around every pixel that is clipped at the edges, and writing the means into a new
 * ARGB_8888 bitmap, leaving the source unchanged.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;

/** Blurs bitmaps for ad backgrounds. */
public final class BlurUtils {
    private BlurUtils() {
    }

    /** A copy of the bitmap with each pixel the mean of the square of radius around it; null for a null bitmap. */
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Averages read only from in and write only to out, so pixels already blurred never feed
        // later windows.
        int[] in = new int[width * height];
        int[] out = new int[width * height];
        bitmap.getPixels(in, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // At a corner with radius 1 the clipped window holds 2 x 2 pixels, so n is 4, not
                // 9; radius must be at least 0, since a negative one leaves n at 0 and the
                // division throws.
                long a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int j = Math.max(0, y - radius); j <= Math.min(height - 1, y + radius); j++) {
                    for (int i = Math.max(0, x - radius); i <= Math.min(width - 1, x + radius); i++) {
                        int c = in[j * width + i];
                        // The unsigned shift keeps alpha positive: 0x80FF0000 >>> 24 gives 128,
                        // where >> would sign-extend to -128.
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                }
                out[y * width + x] = (int) ((a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n));
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }
}
