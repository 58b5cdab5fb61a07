package playable;

/**
 * When a playable's zip download and unzip started and ended (ms since the epoch).
 */
public final class LoadTimings {
    public long zipStart;
    public long zipEnd;
    public long unzipStart;
    public long unzipEnd;
}
