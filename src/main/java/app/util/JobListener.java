package app.util;

/** Told when an image load job completes or is cancelled. */
public interface JobListener {
}
