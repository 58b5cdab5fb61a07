package network;

import com.google.gson.JsonObject;

import java.io.IOException;

import ad.executors.VungleExecutors;

/**
 * A POST of a JSON body to the ad server. No ad server is reachable here: every call fails, in the
 * background, with an IOException.
 */
public final class HttpApiCall implements ApiCall {

    public final String userAgent;
    public final String url;
    public final JsonObject body;

    public HttpApiCall(String userAgent, String url, JsonObject body) {
        this.userAgent = userAgent;
        this.url = url;
        this.body = body;
    }

    public void enqueue(final ApiCallback callback) {
        VungleExecutors.backgroundExecutor.execute(
                () -> callback.onFailure(this, new IOException("No ad server is reachable: " + url)));
    }
}
