package u;

import android.widget.ImageView;

/** Binds one image url to a view; loaded turns true once it shows, a failure keeps its code. */
public final class ImageBinder {
    public ImageView imageView;
    public boolean loaded;
    public int failureCode;
    public String failedUrl;

    public static void notifyFailure(ImageBinder binder, int code, String url) {
        binder.loaded = false;
        binder.failureCode = code;
        binder.failedUrl = url;
    }
}
