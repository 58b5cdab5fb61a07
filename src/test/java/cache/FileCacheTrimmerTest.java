/*
 * Tests FileCacheTrimmer, which deletes files once a list holds more than ten until eight remain,
 * and the playable CacheTrimmer, which deletes whole directories the same way. Helper files grow
 * one byte per index and are a second apart in modification time, so index 0 is the oldest. The
 * default trimmer deletes in list order. A trimmer built with 0, 0, false deletes oldest first on
 * its first trimming pass, then clears trimPending and follows list order afterwards.
 */
package cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.playable.CacheTrimmer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileCacheTrimmerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private List<File> files(int count) throws Exception {
        return files("f", count);
    }

    private List<File> files(String prefix, int count) throws Exception {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = folder.newFile(prefix + i);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // File i holds i+1 bytes, so 13 files total 1+2+...+13 = 91 bytes.
                out.write(new byte[i + 1]);
            }
            // Modification times rise by a second with the index, making index 0 the oldest.
            file.setLastModified(1_000_000L + i * 1000L);
            files.add(file);
        }
        return files;
    }

    private static int existing(List<File> files) {
        int n = 0;
        for (File file : files) {
            n += file.exists() ? 1 : 0;
        }
        return n;
    }

    @Test
    public void overTenFilesAreTrimmedToEightInListOrder() throws Exception {
        List<File> files = files(13);
        FileCacheTrimmer trimmer = new FileCacheTrimmer();
        assertEquals(91, trimmer.sumFileLength(files));
        // Thirteen files exceed ten, so five are deleted from the front of the list, indexes 0 to
        // 4, leaving 8.
        trimmer.trim(files);
        assertEquals(8, existing(files));
        assertFalse(files.get(4).exists());
        assertTrue(files.get(5).exists());
    }

    @Test
    public void tenFilesAreWithinTheLimit() throws Exception {
        List<File> files = files(10);
        new FileCacheTrimmer().trim(files);
        // Ten files are not over the limit for either trimmer, so nothing is deleted.
        new FileCacheTrimmer(0, 0, false).trim(files);
        assertEquals(10, existing(files));
    }

    @Test
    public void firstPendingPassDeletesTheOldestFirstThenFollowsTheList() throws Exception {
        List<File> files = files(12);
        List<File> newestFirst = new ArrayList<>(files);
        java.util.Collections.reverse(newestFirst);
        FileCacheTrimmer trimmer = new FileCacheTrimmer(0, 0, false);
        // The list is newest first, yet files 0 to 3, the four oldest, are deleted, because the
        // first pass goes by modification time rather than list order.
        trimmer.trim(newestFirst);
        assertEquals(8, existing(files));
        assertFalse(files.get(3).exists());
        assertTrue(files.get(4).exists());
        assertFalse(trimmer.trimPending);

        List<File> more = new ArrayList<>();
        for (File file : files) {
            if (file.exists()) {
                more.add(file);
            }
        }
        // Three files g0 to g2 are put at the front, making 11 entries.
        more.addAll(0, files("g", 3));
        // Eleven entries exceed ten, so three go, and in list order those are the g files at
        // indexes 0 to 2.
        trimmer.trim(more);
        // the later pass deletes in list order, so the three newest files go first
        assertEquals(8, existing(more));
        assertFalse(more.get(0).exists());
        assertTrue(more.get(3).exists());
    }

    @Test
    public void playableCacheTrimmerDeletesWholeDirectoriesUntilEightRemain() throws Exception {
        File game = folder.newFolder("game");
        new File(game, "index.html").createNewFile();
        List<File> entries = new ArrayList<>();
        entries.add(game);
        entries.addAll(files(10));
        // The directory counts as one entry, so there are 11. Three go in list order: game with
        // its contents, then f0 and f1.
        new CacheTrimmer().trim(entries);
        assertFalse(game.exists());
        assertEquals(8, existing(entries));
        assertFalse(entries.get(2).exists());
        assertTrue(entries.get(3).exists());
    }
}
