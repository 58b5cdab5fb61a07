/*
 * A Timeout that never expires: both setters ignore their arguments and return this, and
 * throwIfReached does nothing.
 */
package app.io;

import java.util.concurrent.TimeUnit;

import okio.Timeout;

public final class NoopTimeout extends Timeout {
    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        return this;
    }

    @Override
    public final Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }
}
