package json;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers that never throw. */
public final class JsonUtil {
    private JsonUtil() {
    }

    /** Puts the value; a value JSON cannot hold is left out. */
    public static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
