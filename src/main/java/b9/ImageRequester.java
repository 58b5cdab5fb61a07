package b9;

import s5.ImageResult;

/** Hands a finished image request to its callback: a result without data counts as a failure. */
public final class ImageRequester implements com.facebook.internal.i_2 {
    @Override
    public void c(ImageResult result, ImageCallback callback) {
        if (callback == null) {
            return;
        }
        if (result == null || result.data == null) {
            callback.onError(-1, "empty image result", null);
        } else {
            callback.onResourceReady(result);
        }
    }
}
