package viewjson;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON state of one view in the viewability report. */
public final class ViewStateJson {
    private ViewStateJson() {
    }

    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject state = new JSONObject();
        try {
            state.put("x", x);
            state.put("y", y);
            state.put("width", width);
            state.put("height", height);
        } catch (JSONException ignored) {
        }
        return state;
    }
}
