package hh;

import java.io.File;
import java.io.IOException;

/** File helpers. */
public final class l_2 {
    private l_2() {
    }

    /** Deletes the file, or the directory with everything in it; a missing file is no error. */
    public static void b(File file) throws IOException {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                b(child);
            }
        }
        if (!file.delete()) {
            throw new IOException("Failed to delete file: " + file);
        }
    }
}
