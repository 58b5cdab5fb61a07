/*
 * Wraps one JSONObject in a public final field that is set at construction.
 */
package app.core3;

import org.json.JSONObject;

public final class JsonHolder {

    public final JSONObject json;

    public JsonHolder(JSONObject json) {
        this.json = json;
    }
}
