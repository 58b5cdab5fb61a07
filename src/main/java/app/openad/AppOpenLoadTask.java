package app.openad;

import app.result.LoadResult;

/**
 * A load of an app-open ad that first looks for a material cached in its slot; deliver hands the
 * result to the one who asked.
 */
public final class AppOpenLoadTask {
    public final AdRecordStore store;
    public final int slotIndex;
    public final Callback callback;

    public AppOpenLoadTask(AdRecordStore store, int slotIndex, Callback callback) {
        this.store = store;
        this.slotIndex = slotIndex;
        this.callback = callback;
    }

    public void deliver(LoadResult result) {
        callback.onResult(result);
    }

    /** Hears the load's result. */
    public interface Callback {
        void onResult(LoadResult result);
    }
}
