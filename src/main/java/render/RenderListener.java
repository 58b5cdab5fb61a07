package render;

/** Follows the rendering of an ad. */
public interface RenderListener {
}
