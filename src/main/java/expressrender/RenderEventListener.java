package expressrender;

/** Told when an express render starts. */
public interface RenderEventListener {
    void onStartRender();
}
