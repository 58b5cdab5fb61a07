package app.multiprocess;

/**
 * Handles the death of the binder a pool is connected to.
 */
public final class BinderDeathHandler {
    public final BinderPool pool;

    public BinderDeathHandler(BinderPool pool) {
        this.pool = pool;
    }
}
