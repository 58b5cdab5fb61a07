package limits;

/**
 * A reporting rule: at most maxCount events of a kind, out of a sample of samplePercent, per
 * window (-1: no window).
 */
public final class Counter {
    public final int maxCount;
    public final int samplePercent;
    public final long windowMs;

    public Counter(int maxCount, int samplePercent, long windowMs) {
        this.maxCount = maxCount;
        this.samplePercent = samplePercent;
        this.windowMs = windowMs;
    }

    /** Once a day. */
    public static Counter createDefault() {
        return new Counter(1, 100, 86400000L);
    }
}
