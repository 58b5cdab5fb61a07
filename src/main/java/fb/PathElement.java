package fb;

import org.json.JSONObject;

/** One step of a view path in an event binding. */
public class PathElement {
    public final JSONObject json;

    public PathElement(JSONObject json) {
        this.json = json;
    }
}
