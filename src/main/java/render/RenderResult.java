package render;

/** The outcome of rendering an ad: whether it succeeded and the size it took. */
public class RenderResult {
    public boolean success;
    public float width;
    public float height;
}
