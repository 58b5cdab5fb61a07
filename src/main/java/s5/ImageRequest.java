/*
 * Decodes a local image file into a Bitmap and delivers either the result or an error through the
 * given AnimationCallback, on callbackHandler when one is set.
 */
package s5;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import anim.AnimationCallback;

import java.util.concurrent.Executor;

/**
 * One image request. Only local files (file: URLs or plain paths) can be decoded here, since ad
 * images are not downloaded; anything else fails through the callback.
 */
public final class ImageRequest {
    public final String url;
    public String cacheKey;
    public int width;
    public int height;
    public String extraKey;
    public boolean hasExtraKey;
    public Bitmap.Config bitmapConfig;
    public ImageView.ScaleType scaleType;
    public Executor callbackHandler;

    public ImageRequest(String url) {
        this.url = url;
    }

    public void execute(AnimationCallback callback) {
        // A null url parses as an empty string, which has no scheme; path then becomes the null
        // url and the request ends in onError.
        Uri uri = Uri.parse(url == null ? "" : url);
        // A file: URI gives its path, a string with no scheme such as /sdcard/a.png is used as is,
        // and any other scheme gives null.
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.getScheme() == null ? url : null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = bitmapConfig;
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path, options);
        Runnable delivery = bitmap != null ? () -> callback.onResourceReady(new ImageResult(bitmap))
                : () -> callback.onError(-1, "image not available: " + url, null);
        if (callbackHandler != null) {
            callbackHandler.execute(delivery);
        } else {
            delivery.run();
        }
    }
}
