package imageload;

import imagedata.ImageResult;

/** Told how an image load ended. */
public interface ImageListener {
    void onImageLoaded(ImageResult result);

    void onImageFailed(int code, String message, Throwable error);
}
