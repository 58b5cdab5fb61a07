package ad.cache;

import android.os.Build;

import com.google.gson.JsonObject;

import network.HttpApi;

/**
 * The ad SDK's API client: the user-agent header that it sends, the wrapper framework (such as the
 * AdMob adapter) that the app uses the SDK through, the ad-check settings, and the device, app and user
 * parts of a request body. No ad server is reachable here (see HttpApiCall).
 */
public final class RequestInfo {

    /** User-agent header: the SDK's entry, then ";"-separated wrapper entries. */
    public static String userAgent = "VungleDroid";

    public static WrapperFramework wrapperFramework = WrapperFramework.none;

    public final HttpApi api = new HttpApi();
    /** Whether a play asks the server to check its ad first, and where. */
    public boolean adCheckEnabled;
    public String adCheckUrl;
    /** The app's part of a request body. */
    public final JsonObject appBody = new JsonObject();

    public RequestInfo(String appId, String appVersion) {
        appBody.addProperty("id", appId);
        appBody.addProperty("ver", appVersion);
    }

    /** The device's part of a request body; the ad id is left out when it may not be sent. */
    public JsonObject getDeviceBody(boolean withAdId) {
        JsonObject device = new JsonObject();
        device.addProperty("make", Build.MANUFACTURER);
        device.addProperty("model", Build.MODEL);
        device.addProperty("osv", Build.VERSION.RELEASE);
        device.addProperty("os", "Amazon".equals(Build.MANUFACTURER) ? "amazon" : "android");
        return device;
    }

    /** The user's part of a request body: the COPPA status when it was told. */
    public JsonObject getUserBody() {
        JsonObject user = new JsonObject();
        Boolean coppa = CoppaManager.getInstance().getCoppaStatus().b();
        if (coppa != null) {
            user.addProperty("is_coppa", coppa);
        }
        return user;
    }

    /** Frameworks that wrap the SDK. */
    public enum WrapperFramework {
        admob,
        none
    }
}
