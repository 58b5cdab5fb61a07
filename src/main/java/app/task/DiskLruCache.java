/*
 * Abstract cache base whose static trimSize shrinks a key-to-file map once the summed file lengths
 * exceed maxSize. Under the write lock it totals the lengths, then walks the entries in map order.
 * Files whose names are not in the key index are renamed with "-tmp", and missing files are
 * dropped, until the total reaches maxSize times trimRatio. After unlocking, for each listener it
 * purges the removed keys from the cache store's table 0 and from header rows with flag 0. It then
 * queues an AdRunnable of kind 0 that deletes the renamed files.
 */
package app.task;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import videocache.CacheConfig;
import videocache.CacheListener;

import common.ViewUtils;

import cachedb.CacheStore;

import worker.TaskExecutor;

import lookup.KeyIndex;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class DiskLruCache extends ViewUtils {
    /**
     * Maps key to File. The map's iteration order decides which files are evicted first.
     */
    public LinkedHashMap entries;
    public ReentrantReadWriteLock.WriteLock lock;
    public KeyIndex index;
    public Set listeners;
    /**
     * Fraction of maxSize that trimming aims for. It is read once per trimSize call.
     */
    public volatile float trimRatio;
    public volatile long size;

    public static void trimSize(DiskLruCache diskLruCache, long maxSize) {
        Objects.requireNonNull(diskLruCache);
        HashSet renamedFiles = new HashSet<>();
        // The lock is held across summing, renaming and map removal, so other code that takes the
        // same lock cannot change entries mid-walk.
        diskLruCache.lock.lock();
        long totalSize = 0L;
        HashSet removedKeys = null;
        try {
            for (Map.Entry entry : (Set<Map.Entry>) diskLruCache.entries.entrySet()) {
                totalSize += ((File) entry.getValue()).length();
            }
            // This return happens inside try, so finally still unlocks, but the listener purge and
            // the delete task are skipped.
            if (totalSize <= maxSize) {
                return;
            }
            // For example, maxSize 100 MB with trimRatio 0.8 gives a target of 80 MB, and files
            // are renamed until the running total is at most 80 MB.
            long targetSize = (long) (maxSize * diskLruCache.trimRatio);
            removedKeys = new HashSet<>();
            // Files not in use are renamed with a "-tmp" suffix and deleted later on a background task
            for (Map.Entry entry : (Set<Map.Entry>) diskLruCache.entries.entrySet()) {
                File file = (File) entry.getValue();
                // A null or missing file has its key dropped without changing totalSize, because
                // its length was already counted as 0.
                if (file != null && file.exists()) {
                    KeyIndex keyIndex = diskLruCache.index;
                    String name = file.getName();
                    boolean inUse;
                    // The check synchronizes on the index object to read keys. A file with an
                    // empty name counts as not in use.
                    synchronized (keyIndex) {
                        if (!TextUtils.isEmpty(name)) {
                            inUse = keyIndex.keys.containsKey(name);
                        } else {
                            inUse = false;
                        }
                    }
                    if (!inUse) {
                        long length = file.length();
                        File tmpFile = new File(file.getAbsolutePath() + "-tmp");
                        // If the rename fails, the entry is kept and the total is unchanged, so
                        // the loop moves on to the next entry.
                        if (file.renameTo(tmpFile)) {
                            renamedFiles.add(tmpFile);
                            totalSize -= length;
                            removedKeys.add(entry.getKey());
                        }
                    }
                } else {
                    removedKeys.add(entry.getKey());
                }
                // Checked after every entry, including missing and in-use ones. When the target
                // cannot be reached, the whole map is walked.
                if (totalSize <= targetSize) {
                    break;
                }
            }
            // Keys are removed after the loop rather than during it, so the entry-set iteration is
            // not changed under the loop.
            for (String key : (HashSet<String>) removedKeys) {
                diskLruCache.entries.remove(key);
            }
        } catch (Throwable e) {
            // After an error, the lock is still released and the listeners still run with whatever
            // keys were collected.
            e.printStackTrace();
        } finally {
            diskLruCache.lock.unlock();
        }
        // Each listener pass works on the same static CacheConfig.store. Apart from the null
        // check, the work does not depend on the listener.
        for (CacheListener cacheListener : (Set<CacheListener>) diskLruCache.listeners) {
            Objects.requireNonNull(cacheListener);
            CacheStore cacheStore = CacheConfig.store;
            Objects.requireNonNull(cacheStore);
            if (removedKeys != null && !removedKeys.isEmpty()) {
                int keyCount = removedKeys.size();
                int i = 1;
                // One argument per key plus a final flag value. Three keys give
                // ["k1","k2","k3","0"] for "key IN(?,?,?) AND flag=?".
                int argCount = keyCount + 1;
                String[] strArr = new String[argCount];
                int pos = -1;
                Map map = (Map) cacheStore.tables.get(0);
                for (String str : (HashSet<String>) removedKeys) {
                    if (map != null) {
                        map.remove(str);
                    }
                    pos++;
                    strArr[pos] = str;
                }
                pos++;
                strArr[pos] = String.valueOf(0);
                try {
                    SQLiteDatabase writableDatabase = cacheStore.helper.getWritableDatabase();
                    StringBuilder builder = new StringBuilder().append("key IN(");
                    String placeholders;
                    // keyCount is positive here, because empty sets skip this block, so the else
                    // branch builds the placeholders.
                    if (keyCount <= 0) {
                        placeholders = "";
                    } else {
                        // Capacity 2*keyCount covers "?" plus ",?" for each further key, which is
                        // 2*keyCount-1 characters.
                        StringBuilder placeholderBuilder = new StringBuilder(keyCount << 1);
                        placeholderBuilder.append("?");
                        for (; i < keyCount; i++) {
                            placeholderBuilder.append(",?");
                        }
                        placeholders = placeholderBuilder.toString();
                    }
                    // Database failures are ignored, and the in-memory removals above stay in
                    // place.
                    writableDatabase.delete("video_http_header_t",
                            builder.append(placeholders).append(") AND ").append("flag").append("=?").toString(), strArr);
                } catch (Throwable th) {
                }
            }
            if (CacheConfig.debugEnabled) {
                Log.i("TAG_PROXY_DiskLruCache", "cache file removed, " + removedKeys);
            }
        }
        // The renamed files are deleted on the executor by AdRunnable kind 0. This also runs when
        // nothing was renamed and the set is empty.
        TaskExecutor.execute(new AdRunnable(diskLruCache, "trimSize", 1, renamedFiles, 0));
    }
}
