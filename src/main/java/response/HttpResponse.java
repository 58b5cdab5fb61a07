package response;

/**
 * The answer to an HttpRequest.
 */
public final class HttpResponse {
    public final boolean success;
    public final int code;
    /** The response's body, or null when it has none. */
    public String body;
    /** The status message, or null when there is none. */
    public String message;

    public HttpResponse(boolean success, int code) {
        this.success = success;
        this.code = code;
    }
}
