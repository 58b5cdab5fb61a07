package b9;

import s5.ImageResult;

/** Receives the outcome of one image request. */
public interface ImageCallback {
    void onResourceReady(ImageResult result);

    void onError(int code, String message, Throwable throwable);
}
