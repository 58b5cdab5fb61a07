package k1;

/** A media renderer. */
public interface Renderer {
}
