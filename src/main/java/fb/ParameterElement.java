package fb;

import org.json.JSONObject;

/** One parameter of an event binding. */
public class ParameterElement {
    public final JSONObject json;

    public ParameterElement(JSONObject json) {
        this.json = json;
    }
}
