package stats;

/** Told the play state of an ad's video. */
public interface StatsListener {
    void updateStats(boolean played, long playStart, long pauseTime, long totalTime, boolean muted);
}
