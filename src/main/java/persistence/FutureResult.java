/*
 * Wraps a Future of a repository query. get blocks until the result is ready, and the timed get
 * waits at most the given time. A failed, timed-out or interrupted query returns null, just as a
 * query that found nothing does.
 */
package persistence;

import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The result of a repository query run on the repository's executor; a query that fails or times out
 * gives null.
 */
public final class FutureResult {

    public final Future future;

    public FutureResult(Future future) {
        this.future = future;
    }

    public Object get() {
        try {
            return future.get();
        } catch (InterruptedException e) {
            // Sets the interrupt flag again, so the calling thread still sees the interrupt after
            // getting null.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            Log.e("FutureResult", "query failed", e);
        }
        return null;
    }

    public Object get(long timeout, TimeUnit unit) {
        try {
            return future.get(timeout, unit);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException | TimeoutException e) {
            // On a timeout the future is not cancelled, so the query keeps running on the
            // executor.
            Log.e("FutureResult", "query failed", e);
        }
        return null;
    }
}
