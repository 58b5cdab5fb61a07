/*
 * Draws a bitmap to fill the drawable bounds with its centre kept. onBoundsChange works out which
 * part of the bitmap, sourceRect, is drawn, and drawContent draws that part scaled onto the
 * bounds. Drawing goes through the inherited ClipGradientDrawable.draw, which clears the copied
 * clip path area afterwards.
 */
package ad.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class CenterCropDrawable extends ClipGradientDrawable {
    public final Bitmap bitmap;
    public final Rect sourceRect = new Rect();
    public final Paint paint2 = new Paint(1);

    public CenterCropDrawable(Bitmap bitmap, ClipGradientDrawable clipGradientDrawable) {
        this.bitmap = bitmap;
        if (clipGradientDrawable != null) {
            this.clipPath = clipGradientDrawable.clipPath;
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, this.sourceRect, getBounds(), this.paint2);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int height = rect.height();
        int width = rect.width();
        int width2 = this.bitmap.getWidth();
        int height2 = this.bitmap.getHeight();
        // Reset to the whole bitmap on every bounds change, so crops from an earlier size are not
        // carried over.
        this.sourceRect.set(0, 0, width2, height2);
        // If the bitmap is smaller than the bounds on either axis, it will be scaled up. The
        // source is then cut to the bounds' aspect ratio, so the axis needing the larger scale
        // fills the bounds exactly.
        if (height2 < height || width2 < width) {
            float f = height;
            float f2 = (f * 1.0f) / ((float) height2);
            float f3 = (((float) width) * 1.0f) / ((float) width2);
            float max = Math.max(f2, f3);
            // Width needs more scaling, so rows are cropped. For bounds 200x100 and a bitmap
            // 100x100: f2 = 1 and f3 = 2, i = 100/200*100 = 50, top = 25 and bottom = 75.
            if (max > f2) {
                int i = (int) ((f * 1.0f) / ((float) width) * ((float) width2));
                this.sourceRect.top = (height2 - i) / 2;
                this.sourceRect.bottom = this.sourceRect.top + i;
                return;
            }
            // Height needs at least as much scaling, so columns are cropped to a width of
            // (W/H)*bitmapHeight, centred horizontally.
            int i2 = (int) ((((float) width) * 1.0f) / f * ((float) height2));
            this.sourceRect.left = (width2 - i2) / 2;
            this.sourceRect.right = this.sourceRect.left + i2;
            return;
        }
        // When the bitmap covers the bounds on both axes, a centred region the size of the bounds
        // is taken without scaling. For a 300x200 bitmap in 100x100 bounds: left 100, right 200,
        // top 50, bottom 150.
        if (width2 > width) {
            this.sourceRect.left = (width2 - width) / 2;
            this.sourceRect.right = this.sourceRect.left + width;
        }
        if (height2 > height) {
            this.sourceRect.top = (height2 - height) / 2;
            this.sourceRect.bottom = this.sourceRect.top + height;
        }
    }
}
