package adstore;

import android.content.Context;

import counting.Counter;

/** An AdListStore of the given kind. */
public final class AdQueueStore extends AdListStore {
    public AdQueueStore(Context context, Counter counter, int kind) {
        super(context, counter, kind);
    }
}
