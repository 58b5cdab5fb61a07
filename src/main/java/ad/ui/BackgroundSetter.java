/*
 * Image-load callback that sets a loaded bitmap as a view's background, and ignores load failures.
 * Mode 0 turns the bitmap into a ClipGradientDrawable through the widget's e(...). Other modes
 * choose by render request type: "open_ad" requests get a CenterCropDrawable, and every other type
 * gets a plain BitmapDrawable.
 */
package ad.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRoot;

import imageload.ImageListener;

import imagedata.ImageResult;

public final class BackgroundSetter implements ImageListener {
    public final int mode;
    public final DynamicBaseWidgetImp widget;
    public final View view;

    public BackgroundSetter(DynamicBaseWidgetImp dynamicBaseWidgetImp, View view, int i) {
        this.mode = i;
        this.widget = dynamicBaseWidgetImp;
        this.view = view;
    }

    @Override
    public final void onImageFailed(int i, String str, Throwable th) {
    }

    @Override
    public final void onImageLoaded(ImageResult imageResult) {
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) imageResult.bitmap;
                // Mode 0 does nothing unless both the bitmap and the result's extra are present.
                if (bitmap != null && imageResult.extra != null) {
                    ClipGradientDrawable createBackground = this.widget.e(bitmap);
                    this.view.setBackground(createBackground);
                    return;
                }
                return;
            default:
                // The request type is read from the widget's root view m, so m and its render
                // request must exist when an image arrives in this mode.
                if ("open_ad".equals(this.widget.m.getRenderRequest().b)) {
                    View view = this.view;
                    Bitmap bitmap2 = (Bitmap) imageResult.bitmap;
                    // The drawable takes the clip path from the first child's z drawable. If z is
                    // null, the drawable keeps its own empty path and draws without clearing
                    // anything.
                    view.setBackground(new CenterCropDrawable(bitmap2, ((DynamicRoot) this.widget.m.getChildAt(0)).z));
                    return;
                }
                View view2 = this.view;
                Bitmap bitmap3 = (Bitmap) imageResult.bitmap;
                view2.setBackground(new BitmapDrawable(bitmap3));
                return;
        }
    }
}
