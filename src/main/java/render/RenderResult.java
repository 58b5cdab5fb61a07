package render;

/** The outcome of rendering an ad: whether it succeeded, the size it took, or the message of its failure. */
public class RenderResult {
    public boolean success;
    public float width;
    public float height;
    public String message;

    public RenderResult() {
    }

    public RenderResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
