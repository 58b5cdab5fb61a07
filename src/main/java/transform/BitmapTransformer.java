package transform;

import android.graphics.Bitmap;

/** Turns a bitmap into another. */
public interface BitmapTransformer {
    Bitmap blurBitmap(Bitmap bitmap);
}
