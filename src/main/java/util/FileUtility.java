package util;

import java.io.File;
import java.io.IOException;

/**
 * File helpers of the ad SDK.
 */
public final class FileUtility {

    private FileUtility() {
    }

    /** Deletes a file, or a directory with everything in it. */
    public static void delete(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("Could not delete " + file);
        }
    }
}
