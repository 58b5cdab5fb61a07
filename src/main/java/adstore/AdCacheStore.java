package adstore;

import admodel.AdRecord;

import android.content.Context;

import counting.Counter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * An ad store kept in memory, oldest record first. The Counter it is given counts the records
 * held by every store that shares it; kind tells apart two stores of the same type.
 */
public class AdCacheStore {
    private final LinkedList records = new LinkedList();
    private final Counter counter;
    public final int kind;

    public AdCacheStore(Context context, Counter counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    /** The records in the order they were saved (the order of their _id). */
    public synchronized List queryRecords(String orderBy) {
        return new ArrayList(records);
    }

    public synchronized void saveRecords(List list) {
        records.addAll(list);
        counter.add(list.size());
    }

    /** A record already held is saved as it is now; one not held is added. */
    public synchronized void updateRecord(AdRecord record) {
        if (!records.contains(record)) {
            records.add(record);
            counter.add(1);
        }
    }

    public synchronized boolean hasReadyRecord() {
        return !records.isEmpty();
    }

    /** Removes and returns up to count of the oldest records. */
    public synchronized List takeRecords(int count) {
        LinkedList taken = new LinkedList();
        while (taken.size() < count && !records.isEmpty()) {
            taken.add(records.removeFirst());
        }
        counter.add(-taken.size());
        return taken;
    }
}
