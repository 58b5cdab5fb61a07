package u;

import android.widget.ImageView;

/** Binds one image url to a view; loaded turns true once it shows, and false again on a failure. */
public final class ImageBinder {
    public ImageView imageView;
    public boolean loaded;

    public static void notifyFailure(ImageBinder binder, int code, String url) {
        binder.loaded = false;
    }
}
