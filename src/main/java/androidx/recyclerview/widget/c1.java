package androidx.recyclerview.widget;

import org.json.JSONException;
import org.json.JSONObject;

/** Counts the threads running in the process; a() takes a fresh count. */
public final class c1 {
    public JSONObject a() {
        JSONObject counts = new JSONObject();
        try {
            counts.put("active", Thread.activeCount());
        } catch (JSONException ignored) {
        }
        return counts;
    }
}
