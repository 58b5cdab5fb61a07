package stats;

/** Uploads the queued stats through the SDK's network API, taken on first use. */
public final class StatsUploader {
    public Object api;
}
