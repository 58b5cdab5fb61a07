package app.playable;

/** Told whether a playable preload succeeded. */
public interface PreloadCallback {
    void onPreloaded(boolean success);
}
