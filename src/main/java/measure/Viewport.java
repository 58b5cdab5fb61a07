package measure;

/** The size of the area an ad renders into; 0 means unknown. */
public final class Viewport {
    public float width;
    public float height;
}
