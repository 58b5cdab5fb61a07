/*
 * Re-posts every play event onto executor as one task per event, passing the arguments on exactly
 * as they were received. Events reach callback in the order the executor runs its tasks, so a
 * single-threaded executor or DirectTarget keeps the order they were posted in. callback must not
 * be null, because each task dereferences it and a null would surface on the executor's thread
 * rather than in the caller.
 */
package ad.cache;

import com.vungle.warren.error.VungleException;

import java.util.concurrent.Executor;

/**
 * Hands each play event on to the wrapped callback on the given executor.
 */
public final class LoadCallbackWrapper implements PlayCallback {

    public final Executor executor;
    public final PlayCallback callback;

    public LoadCallbackWrapper(Executor executor, PlayCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void creativeId(String creativeId) {
        executor.execute(() -> callback.creativeId(creativeId));
    }

    @Override
    public void onAdStart(String placementId) {
        executor.execute(() -> callback.onAdStart(placementId));
    }

    @Override
    public void onAdViewed(String placementId) {
        executor.execute(() -> callback.onAdViewed(placementId));
    }

    @Override
    public void onAdClick(String placementId) {
        executor.execute(() -> callback.onAdClick(placementId));
    }

    @Override
    public void onAdLeftApplication(String placementId) {
        executor.execute(() -> callback.onAdLeftApplication(placementId));
    }

    @Override
    public void onAdRewarded(String placementId) {
        executor.execute(() -> callback.onAdRewarded(placementId));
    }

    @Override
    public void onAdEnd(String placementId) {
        executor.execute(() -> callback.onAdEnd(placementId));
    }

    /**
     * The three-argument end is forwarded as an event of its own and does not also post the
     * one-argument onAdEnd.
     */
    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        executor.execute(() -> callback.onAdEnd(placementId, completed, clicked));
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        executor.execute(() -> callback.onError(placementId, exception));
    }
}
