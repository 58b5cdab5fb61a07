/*
 * An immutable holder of a received HTTP response, read through accessor methods. The body is kept
 * as text and wrapped in a Body each time body() is called.
 */
package n5;

import ad.dislike.Headers;

/** A received HTTP response. */
public final class HttpResponse {
    private final int code;
    private final String message;
    private final Headers headers;
    private final String body;
    private final long elapsedTime;

    public HttpResponse(int code, String message, Headers headers, String body, long elapsedTime) {
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.elapsedTime = elapsedTime;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    /**
     * Only 2xx codes count as success: 200 and 204 pass, while 199, 301 and 404 do not.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public Headers headers() {
        return headers;
    }

    /**
     * Each call builds a new Body over the same text, so the body can be read more than once.
     */
    public Body body() {
        return new Body(body);
    }

    public long elapsedTime() {
        return elapsedTime;
    }

    /** The response body. */
    public static final class Body {
        private final String text;

        Body(String text) {
            this.text = text;
        }

        public String string() {
            return text;
        }
    }
}
