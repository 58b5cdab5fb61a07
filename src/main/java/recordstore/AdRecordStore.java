package recordstore;

import adstore.AdCacheStore;

import android.content.Context;

import counting.Counter;

/** The ad store of records whose source type is 0 and storage type 2. */
public final class AdRecordStore extends AdCacheStore {
    public AdRecordStore(Context context, Counter counter) {
        super(context, counter, 0);
    }
}
