package app.playable;

/** Bookkeeping of one playable preload: when it started. */
public final class CleanCategoryAdapter {
    public long startTime;
}
