/*
 * Builds the x, y, width and height of a screen rectangle as a JSON object.
 */
package json;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON of a view's rectangle on screen. */
public final class ViewJson {
    private ViewJson() {
    }

    public static JSONObject rect(int x, int y, int width, int height) {
        JSONObject rect = new JSONObject();
        // put declares a checked JSONException, but int values under fixed keys do not trigger it.
        try {
            rect.put("x", x);
            rect.put("y", y);
            rect.put("width", width);
            rect.put("height", height);
        } catch (JSONException ignored) {
        }
        return rect;
    }
}
