package adview;

/** An ad screen that can be finished. */
public interface AdWindow {
    void finish(boolean immediately);
}
