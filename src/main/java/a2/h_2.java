package a2;

/** A background worker that marks its own thread, so code can tell whether it runs there. */
public final class h_2 {
    /** TRUE on the worker's thread once its first task has run. */
    public final ThreadLocal<Boolean> g = new ThreadLocal<>();
}
