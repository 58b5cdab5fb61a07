package adview;

/** Closes an ad screen. */
public interface CloseHandler {
    void close();
}
