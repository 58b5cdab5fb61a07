package app.ads2;

/** One API request as the rate limiter records it: when, and under which API name. */
public final class RequestRecord {
    public final long time;
    public final String key;

    public RequestRecord(long time, String key) {
        this.time = time;
        this.key = key;
    }
}
