/*
 * Deletes files from a cache directory until their count drops to a target, using one of two
 * orders. While trimPending is set, the next trim deletes oldest-first by lastModified, swallows
 * any error and then clears the flag. After that, each trim deletes files in the order the list
 * was given. Both passes start only when the count exceeds maxFileCount, and both stop at
 * trimTargetCount.
 */
package cache;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.Logger;

public class FileCacheTrimmer {
    public final ExecutorService executor;
    /**
     * Set by the three-argument constructor and cleared after the first trim, so only that first
     * call uses timestamp order.
     */
    public volatile boolean trimPending;
    public int maxFileCount;
    public int trimTargetCount;

    public FileCacheTrimmer(int maxFileCount, int count, boolean enable) {
        this();
        trimPending = true;
    }

    public FileCacheTrimmer() {
        this.executor = Executors.newSingleThreadExecutor();
        this.trimPending = false;
        this.maxFileCount = 10;
        this.trimTargetCount = 8;
    }

    public void trim(List<File> list) {
        if (trimPending) {
            try {
                if (list != null && list.size() != 0) {
                    final long totalBytes = sumFileLength(list);
                    int fileCount = list.size();
                    boolean inLimit = isWithinCountLimit(fileCount);
                    if (!inLimit) {
                        // The map is keyed by lastModified, so when files share a timestamp only
                        // the last one is kept, and only that one can be deleted in this pass.
                        TreeMap<Long, File> map = new TreeMap<>();
                        for (File file : list) {
                            map.put(file.lastModified(), file);
                        }
                        for (Map.Entry<Long, File> entry : map.entrySet()) {
                            if (entry == null || inLimit) {
                                continue;
                            }
                            long lastModified = entry.getKey();
                            File lastModified1 = entry.getValue();
                            long fileLength = lastModified1.length();
                            // A failed delete leaves the count unchanged, so the loop moves on to
                            // the next file.
                            if (lastModified1.delete()) {
                                fileCount--;
                            }
                            if (isWithinTrimLimit(fileCount)) {
                                break;
                            }
                        }
                    } else {
                        Logger.info("splashLoadAd", "Do not meet the delete condition, do not perform a delete operation(true)" + inLimit);
                    }
                }
            } catch (Throwable ignored) {
            }
            trimPending = false;
        } else {
            // Errors here are not caught, unlike in the first branch; a null list throws
            // NullPointerException from sumFileLength.
            final long totalBytes = sumFileLength(list);
            int fileCount = list.size();
            // Example with the defaults: 12 files exceed 10, so files are deleted in list order
            // until 8 remain, which takes four successful deletes.
            if (!isWithinCountLimit(fileCount)) {
                for (File file : list) {
                    final long fileBytes = file.length();
                    if (file.delete()) {
                        --fileCount;
                    }
                    if (isWithinTrimLimit(fileCount)) {
                        break;
                    }
                }
            }
        }
    }

    public final long sumFileLength(List<File> list) {
        long sumLength = 0;
        for (File file : list) {
            sumLength += file.length();
        }
        return sumLength;
    }

    public final boolean isWithinCountLimit(int nowCount) {
        return nowCount <= maxFileCount;
    }

    public final boolean isWithinTrimLimit(int nowCount) {
        return nowCount <= trimTargetCount;
    }
}
