package callback;

import java.io.IOException;

import network.HttpResponse;

/** Told how a video download ended. */
public interface ResponseCallback {
    void cacheVideo(HttpResponse response);

    void onCacheError(IOException error);
}
