package app.track;

/**
 * A tracking URL waiting to be sent, with the sends it has left.
 */
public final class TrackUrlEntry {
    public final String id;
    public final String url;
    /** Whether the URL's placeholders are filled in before it is sent. */
    public final boolean replaceHolder;
    public int retry;

    public TrackUrlEntry(String id, String url, boolean replaceHolder, int retry) {
        this.id = id;
        this.url = url;
        this.replaceHolder = replaceHolder;
        this.retry = retry;
    }
}
