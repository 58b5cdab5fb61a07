package network;

import com.google.gson.JsonObject;

/**
 * Makes the requests to the ad server.
 */
public final class HttpApi {

    public ApiCall post(String userAgent, String url, JsonObject body) {
        return new HttpApiCall(userAgent, url, body);
    }
}
