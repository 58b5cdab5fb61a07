package r4;

/** Told when a video preload ends. */
public interface PreloadCallback {
}
