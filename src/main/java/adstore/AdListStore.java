/*
 * Each method hands its call straight to AdCacheStore, so locking, oldest-first order and the
 * shared Counter upkeep all stay in the base class.
 */
package adstore;

import admodel.AdRecord;

import android.content.Context;

import counting.Counter;

import java.util.List;

/** An AdCacheStore read as a list: records are added, listed and polled oldest first. */
public class AdListStore extends AdCacheStore {
    /**
     * Public stores use kind 0; subclasses such as AdQueueStore pass their own kind through the
     * protected constructor.
     */
    public AdListStore(Context context, Counter counter) {
        this(context, counter, 0);
    }

    protected AdListStore(Context context, Counter counter, int kind) {
        super(context, counter, kind);
    }

    public void addRecords(List list) {
        saveRecords(list);
    }

    public boolean hasReady() {
        return hasReadyRecord();
    }

    public List listRecords() {
        // The base class returns records in saved order whatever this argument holds.
        return queryRecords("_id");
    }

    public List pollRecords(int count) {
        return takeRecords(count);
    }

    public void updateEntry(AdRecord record) {
        updateRecord(record);
    }
}
