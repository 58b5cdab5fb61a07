package network;

import com.google.gson.JsonObject;

/**
 * Told how a request to the ad server ended.
 */
public interface ApiCallback {

    void onResponse(ApiCall call, JsonObject response);

    void onFailure(ApiCall call, Throwable error);
}
