package upload;

/** The outcome of an upload: success, status code, message, and whether to try again later. */
public final class UploadResult {
    public final boolean success;
    public final int code;
    public final String message;
    public final boolean needRetry;

    public UploadResult(boolean success, int code, String message, boolean needRetry) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.needRetry = needRetry;
    }
}
