package imageview;

import android.widget.ImageView;

/** Holds the image view an ad image is loaded into. */
public class ImageHolder {
    public final ImageView imageView;

    public ImageHolder(ImageView imageView) {
        this.imageView = imageView;
    }
}
