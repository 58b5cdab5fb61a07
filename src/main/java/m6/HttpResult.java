/*
 * An immutable record of one finished HTTP exchange: its outcome, status code and message,
 * headers, body text and timing. The constructor sets every field once.
 */
package m6;

import java.util.Map;

/** A finished HTTP exchange as the SDK reports it. */
public final class HttpResult {
    public final boolean success;
    public final int code;
    public final String message;
    /**
     * A raw Map with no key or value types, stored exactly as passed.
     */
    public final Map headers;
    public final String body;
    public final long sentTime;
    public final long elapsedTime;

    /**
     * success is taken as given and is not checked against code.
     */
    public HttpResult(boolean success, int code, String message, Map headers, String body, long sentTime, long elapsedTime) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.sentTime = sentTime;
        this.elapsedTime = elapsedTime;
    }
}
