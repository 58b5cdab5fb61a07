package upload;

/**
 * Uploads queued ad-log events; kind selects the endpoint set.
 */
public final class UploadHandler {
    public final int kind;

    public UploadHandler(int kind) {
        this.kind = kind;
    }
}
