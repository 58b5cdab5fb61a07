/*
 * Tests DiskLruCache.trimSize on a cache built by hand. The helper fills the fields the trim reads
 * and creates a 10-byte file in a temporary folder for each name, except names starting with gone.
 * It records every name in the entry map in insertion order. The first test marks b as in use
 * through the key index and expects the unused files to be removed in order until the total
 * reaches the target. The second expects nothing to change when the total equals the limit.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import lookup.KeyIndex;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiskLruCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DiskLruCache cache(String... names) throws Exception {
        DiskLruCache cache = new DiskLruCache() {
        };
        // The test relies on the insertion order of this LinkedHashMap, which makes a, c and d the
        // first unused entries met.
        cache.entries = new LinkedHashMap();
        cache.lock = new ReentrantReadWriteLock().writeLock();
        cache.index = new KeyIndex();
        cache.listeners = new HashSet();
        // With a ratio of 0.5, a limit of 40 gives a target of 20 bytes, the figure used in the
        // first test.
        cache.trimRatio = 0.5f;
        for (String name : names) {
            File file = new File(folder.getRoot(), name);
            // Names starting with gone map to a file that is never written, modelling an entry
            // whose file no longer exists.
            if (!name.startsWith("gone")) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(new byte[10]);
                }
            }
            cache.entries.put(name, file);
        }
        return cache;
    }

    /**
     * Polls up to 100 times at 20 ms, about two seconds in all, because the renamed copies may be
     * deleted off this thread. It returns either way and leaves the assertion to the caller.
     */
    private static void awaitDeleted(File file) throws InterruptedException {
        for (int i = 0; i < 100 && file.exists(); i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void overTheLimitUnusedFilesGoInOrderUntilTheTargetIsReached() throws Exception {
        DiskLruCache cache = cache("a", "gone", "b", "c", "d", "e");
        // A key in the index marks b as in use, so the trim must skip it even though it comes
        // before c, d and e.
        cache.index.keys.put("b", 1);
        // 50 bytes over a limit of 40: trimmed down to 20, the file in use kept
        DiskLruCache.trimSize(cache, 40);

        // The five real files make 50 bytes. Removing a, c and d brings the kept b and e to 20, so
        // e survives, and gone, which has no file, leaves the map as well.
        assertEquals("[b, e]", cache.entries.keySet().toString());
        assertTrue(new File(folder.getRoot(), "b").exists());
        assertTrue(new File(folder.getRoot(), "e").exists());
        for (String name : new String[] {"a", "c", "d"}) {
            assertFalse(new File(folder.getRoot(), name).exists());
            File renamed = new File(folder.getRoot(), name + "-tmp");
            awaitDeleted(renamed);
            assertFalse(renamed.exists());
        }
    }

    @Test
    public void atTheLimitNothingIsTouched() throws Exception {
        DiskLruCache cache = cache("a", "b");
        // Two 10-byte files total exactly 20, which is not over the limit, so neither the map nor
        // the folder changes.
        DiskLruCache.trimSize(cache, 20);
        assertEquals("[a, b]", cache.entries.keySet().toString());
        assertEquals(2, folder.getRoot().list().length);
    }
}
