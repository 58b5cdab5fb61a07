package app.disk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DiskCacheTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Editor edit(DiskCache cache, String key) {
        Entry2 entry = new Entry2(cache, key);
        Editor editor = new Editor(cache, entry);
        entry.currentEditor = editor;
        return editor;
    }

    private static void write(Editor editor, String text) throws Exception {
        Files.write(editor.getFile().toPath(), text.getBytes(StandardCharsets.US_ASCII));
        editor.commit();
    }

    @Test
    public void aCommittedValueIsJournaledAndTheOldestGoesWhenTheCacheIsFull() throws Exception {
        DiskCache cache = new DiskCache(folder.newFolder(), 1, 1, 10);
        write(edit(cache, "a"), "123456");
        assertEquals(6, cache.size);
        assertTrue(new File(cache.directory, "a.0").exists());
        assertTrue(new String(Files.readAllBytes(cache.journalFile.toPath()), StandardCharsets.US_ASCII).contains("CLEAN a 6\n"));

        write(edit(cache, "b"), "7890");
        write(edit(cache, "c"), "xy");
        cache.executor.shutdown();
        cache.executor.awaitTermination(5, TimeUnit.SECONDS);
        assertFalse(cache.lruEntries.containsKey("a"));
        assertFalse(new File(cache.directory, "a.0").exists());
        assertEquals(6, cache.size);
    }

    @Test
    public void aNewEntryMustWriteItsValue() throws Exception {
        DiskCache cache = new DiskCache(folder.newFolder(), 1, 1, 10);
        Editor editor = edit(cache, "a");
        assertThrows(IllegalStateException.class, editor::commit);
        assertFalse(cache.lruEntries.containsKey("a"));
    }
}
