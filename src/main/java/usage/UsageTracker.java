package usage;

/** Tracks the play state of an ad's video in stats. */
public class UsageTracker {
    public final Stats stats = new Stats();

    /** The video's play state: whether it played, its start, pause and total times, and the sound. */
    public static class Stats {
        public boolean hasUsage;
        public long totalUsage;
        public long foregroundUsage;
        public long backgroundUsage;
        public boolean noteSwitch;
    }
}
