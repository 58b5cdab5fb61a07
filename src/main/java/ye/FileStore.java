/*
 * Resolves file names against one fixed directory; getFile only builds the path and creates
 * nothing on disk.
 */
package ye;

import java.io.File;

/** Files kept under one directory. */
public final class FileStore {
    public final File directory;

    public FileStore(File directory) {
        this.directory = directory;
    }

    public File getFile(String name) {
        return new File(directory, name);
    }
}
