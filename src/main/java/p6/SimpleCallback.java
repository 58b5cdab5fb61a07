package p6;

import b9.ImageCallback;
import s5.ImageResult;

/** Callback of a prefetch: the result only has to reach the cache, so nothing is kept here. */
public final class SimpleCallback implements ImageCallback {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResourceReady(ImageResult result) {
    }

    @Override
    public void onError(int code, String message, Throwable throwable) {
    }
}
