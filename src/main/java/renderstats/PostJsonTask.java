package renderstats;

import android.support.v4.media.b_2;

import org.json.JSONArray;
import org.json.JSONObject;

/** Adds one JSON entry to the render stats' list (pending), within its cap. */
public final class PostJsonTask implements Runnable {
    private final b_2 stats;
    private final JSONObject entry;
    private final int kind;

    public PostJsonTask(b_2 stats, JSONObject entry, int kind) {
        this.stats = stats;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void run() {
        b_2.putIfRoom(stats, (JSONArray) stats.pending, entry);
    }
}
