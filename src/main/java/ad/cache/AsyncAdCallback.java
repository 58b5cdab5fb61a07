/*
 * Moves each load event off the calling thread: when a callback was given, each method queues one
 * call to it on executorService, so it runs on that executor's threads and in the order the
 * executor picks.
 */
package ad.cache;

import com.vungle.warren.error.VungleException;

import java.util.concurrent.ExecutorService;

/**
 * Hands each load event on to the wrapped callback on the given executor.
 */
public class AsyncAdCallback implements AdCallback {

    public final ExecutorService executorService;
    public final AdCallback callback;

    public AsyncAdCallback(ExecutorService executorService, AdCallback callback) {
        this.executorService = executorService;
        this.callback = callback;
    }

    @Override
    public void onAdLoad(final String placementId) {
        // With no callback the event is dropped at once and nothing is queued on the executor.
        if (callback == null) {
            return;
        }
        executorService.execute(() -> callback.onAdLoad(placementId));
    }

    @Override
    public void onError(final String placementId, final VungleException exception) {
        if (callback == null) {
            return;
        }
        executorService.execute(() -> callback.onError(placementId, exception));
    }
}
