package render;

/** A listener of an express ad's rendering. */
public interface ExpressRenderCallback {
}
