package util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashSet;

/** File steps of the cache. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file, or the directory with everything in it. */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Writes the files' paths to the journal, one a line, in the set's order; a failed write is dropped. */
    public static void writeJournal(File journal, LinkedHashSet files) {
        try (Writer writer = new FileWriter(journal)) {
            for (Object file : files) {
                writer.write(((File) file).getAbsolutePath());
                writer.write('\n');
            }
        } catch (IOException ignored) {
        }
    }
}
