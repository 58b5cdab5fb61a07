package ui;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Static helpers of the ad SDKs.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** Whether the JSON object has the key with a non-null value. */
    public static boolean hasKey(JsonObject object, String key) {
        if (object == null || key == null || !object.has(key)) {
            return false;
        }
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull();
    }
}
