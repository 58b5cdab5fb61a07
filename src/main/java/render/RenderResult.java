package render;

/** Outcome of a render: success, or the message of its failure. */
public final class RenderResult {
    public final boolean success;
    public final String message;

    public RenderResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
