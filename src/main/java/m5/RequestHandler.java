package m5;

import java.io.IOException;

import n5.HttpResponse;

/** Callback of one HTTP call. */
public interface RequestHandler {
    void onResponse(HttpResponse response) throws IOException;

    void onFailure(IOException exception);
}
