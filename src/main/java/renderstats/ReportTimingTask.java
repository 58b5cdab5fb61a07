package renderstats;

import android.support.v4.media.b_2;

import org.json.JSONObject;

/**
 * Records one timed step (start, end, code) under its name in the render stats (params). Flag 0
 * keeps an earlier record of the same name; flag 1 replaces it.
 */
public final class ReportTimingTask implements Runnable {
    private final b_2 stats;
    private final String name;
    private final long end;
    private final long start;
    private final int code;
    private final int flag;

    public ReportTimingTask(b_2 stats, String name, long end, long start, int code, int flag) {
        this.stats = stats;
        this.name = name;
        this.end = end;
        this.start = start;
        this.code = code;
        this.flag = flag;
    }

    @Override
    public void run() {
        JSONObject timing = new JSONObject();
        stats.putSafely(timing, "start", start, true);
        stats.putSafely(timing, "end", end, true);
        stats.putSafely(timing, "code", code, true);
        stats.putSafely((JSONObject) stats.params, name, timing, flag == 1);
    }
}
