/*
 * GradientDrawable that draws its content and then makes the area under clipPath transparent. With
 * a null or empty path it simply draws the content. Otherwise it draws into an offscreen layer,
 * paints the path with CLEAR so those pixels are wiped, and restores the layer onto the canvas.
 * Subclasses change what is drawn by overriding drawContent.
 */
package ad.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.GradientDrawable;

public class ClipGradientDrawable extends GradientDrawable {
    public Path clipPath = new Path();
    public final Paint paint = new Paint(1);

    public ClipGradientDrawable() {
        // Opaque white anti-aliased paint, used both as the layer paint and for drawing the
        // cleared path.
        this.paint.setColor(-1);
    }

    @Override
    public final void draw(Canvas canvas) {
        Path path = this.clipPath;
        if (path == null || path.isEmpty()) {
            drawContent(canvas);
            return;
        }
        // Draw into a layer, then clear the clip path area from it
        int saveLayer = canvas.saveLayer(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), this.paint, 31);
        drawContent(canvas);
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(this.clipPath, this.paint);
        // The transfer mode is reset because the same paint is used as the layer paint in the next
        // saveLayer call.
        this.paint.setXfermode(null);
        canvas.restoreToCount(saveLayer);
    }

    public void drawContent(Canvas canvas) {
        super.draw(canvas);
    }

    public ClipGradientDrawable(GradientDrawable.Orientation orientation, int[] iArr) {
        super(orientation, iArr);
        this.paint.setColor(-1);
    }
}
