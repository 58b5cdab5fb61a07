package app.disk;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Files on disk kept in least-recently-used order up to maxSize bytes. An entry has valueCount
 * files; an edit writes dirty files, and completeEdit turns them into the clean ones. Every change
 * is a line in the journal, which is written anew once its redundant lines are at least 2000 and at
 * least as many as the entries.
 */
public final class DiskCache {
    public static final String JOURNAL_FILE = "journal";
    public static final String MAGIC = "app.disk.DiskCache";

    public final File directory;
    public final File journalFile;
    public final File journalFileTmp;
    public final int appVersion;
    public final int valueCount;
    public final long maxSize;
    public long size;
    /** Null once the cache is closed. */
    public Writer journalWriter;
    public final LinkedHashMap<String, Entry2> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    public int redundantOpCount;
    public long nextSequenceNumber;
    /** Trims the cache and rewrites its journal in the background. */
    public final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    /** Makes an empty cache in the directory, with a new journal. */
    public DiskCache(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        this.directory = directory;
        this.journalFile = new File(directory, JOURNAL_FILE);
        this.journalFileTmp = new File(directory, JOURNAL_FILE + ".tmp");
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
        directory.mkdirs();
        rebuildJournal();
    }

    /**
     * Ends the editor's edit. On success the written dirty files replace the clean ones; a new
     * entry must have written every value. On failure the dirty files are deleted, and an entry
     * that was never readable is removed.
     */
    public static void completeEdit(DiskCache cache, Editor editor, boolean success) throws IOException {
        synchronized (cache) {
            Entry2 entry = (Entry2) editor.entry;
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            if (success && !entry.readable) {
                for (int i = 0; i < cache.valueCount; i++) {
                    if (!((boolean[]) editor.writtenFlags)[i]) {
                        completeEdit(cache, editor, false);
                        throw new IllegalStateException("Newly created entry didn't create value for index " + i);
                    }
                    if (!entry.dirtyFiles[i].exists()) {
                        completeEdit(cache, editor, false);
                        return;
                    }
                }
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.dirtyFiles[i];
                if (success) {
                    if (dirty.exists()) {
                        File clean = entry.cleanFiles[i];
                        clean.delete();
                        if (!dirty.renameTo(clean)) {
                            throw new IOException("Failed to rename " + dirty + " to " + clean);
                        }
                        long newLength = clean.length();
                        cache.size += newLength - entry.lengths[i];
                        entry.lengths[i] = newLength;
                    }
                } else {
                    dirty.delete();
                }
            }
            cache.redundantOpCount++;
            entry.currentEditor = null;
            if (entry.readable || success) {
                entry.readable = true;
                cache.lruEntries.put(entry.key, entry);
                cache.journalWriter.append("CLEAN ").append(entry.key).append(entry.serializeSizes()).append('\n');
                if (success) {
                    entry.sequenceNumber = cache.nextSequenceNumber++;
                }
            } else {
                cache.lruEntries.remove(entry.key);
                cache.journalWriter.append("REMOVE ").append(entry.key).append('\n');
            }
            cache.journalWriter.flush();
            if (cache.size > cache.maxSize || cache.journalRebuildRequired()) {
                cache.executor.submit(new MultiTaskCallable(cache, 0));
            }
        }
    }

    /** Removes least recently used entries until the cache fits in maxSize. */
    public synchronized void trimToSize() throws IOException {
        while (size > maxSize && !lruEntries.isEmpty()) {
            remove(lruEntries.keySet().iterator().next());
        }
    }

    public synchronized boolean journalRebuildRequired() {
        return redundantOpCount >= 2000 && redundantOpCount >= lruEntries.size();
    }

    /** Deletes the entry's clean files; an entry being edited is kept. */
    public synchronized boolean remove(String key) throws IOException {
        Entry2 entry = lruEntries.get(key);
        if (entry == null || entry.currentEditor != null) {
            return false;
        }
        for (int i = 0; i < valueCount; i++) {
            File file = entry.cleanFiles[i];
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        redundantOpCount++;
        journalWriter.append("REMOVE ").append(key).append('\n');
        lruEntries.remove(key);
        return true;
    }

    /** Writes a journal with one line per entry and puts it in place of the old one. */
    public synchronized void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(journalFileTmp), StandardCharsets.US_ASCII))) {
            writer.write(MAGIC + "\n1\n" + appVersion + "\n" + valueCount + "\n\n");
            for (Map.Entry<String, Entry2> item : lruEntries.entrySet()) {
                Entry2 entry = item.getValue();
                if (entry.currentEditor != null) {
                    writer.write("DIRTY " + entry.key + '\n');
                } else {
                    writer.write("CLEAN " + entry.key + entry.serializeSizes() + '\n');
                }
            }
        }
        journalFile.delete();
        if (!journalFileTmp.renameTo(journalFile)) {
            throw new IOException("Failed to rename " + journalFileTmp + " to " + journalFile);
        }
        journalWriter = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(journalFile, true), StandardCharsets.US_ASCII));
    }
}
