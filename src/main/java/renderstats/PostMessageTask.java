package renderstats;

import android.support.v4.media.b_2;

import org.json.JSONArray;
import org.json.JSONObject;

/** Adds one named step, with the time it was posted, to the render stats' messages (state). */
public final class PostMessageTask implements Runnable {
    private final b_2 stats;
    private final String message;
    private final int kind;
    private final long time = System.currentTimeMillis();

    public PostMessageTask(b_2 stats, String message, int kind) {
        this.stats = stats;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        JSONObject entry = new JSONObject();
        stats.putSafely(entry, "name", message, true);
        stats.putSafely(entry, "ts", time, true);
        b_2.putIfRoom(stats, (JSONArray) stats.state, entry);
    }
}
