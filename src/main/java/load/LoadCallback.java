package load;

import s5.ImageResult;

/** Told how loading an ad image ended. */
public interface LoadCallback {
    void showBitmap(ImageResult result);

    void onLoadError(int code, String message, Throwable error);
}
