package app.io;

/**
 * Setters return this unchanged, and throwIfReached never throws.
 */
public final class NoopTimeout extends Timeout {
    @Override
    public final Timeout timeout(long timeout) {
        return this;
    }

    @Override
    public final Timeout deadline(long deadlineNanoTime) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }
}
