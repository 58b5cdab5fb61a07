package response;

/** The answer to a request: whether it succeeded, its status code and message, and its body. */
public final class NetResponse {
    public final boolean success;
    public final int code;
    public final String message;
    public final String body;

    public NetResponse(boolean success, int code, String message, String body) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.body = body;
    }
}
