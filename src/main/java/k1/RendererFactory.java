/*
 * Declares how a Renderer is made from a RendererConfig.
 */
package k1;

/** Makes renderers. */
public interface RendererFactory {
    Renderer createRenderer(RendererConfig config);
}
