package response;

/**
 * The answer to an HttpRequest.
 */
public final class HttpResponse {
    public final boolean success;
    public final int code;

    public HttpResponse(boolean success, int code) {
        this.success = success;
        this.code = code;
    }
}
