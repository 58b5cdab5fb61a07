package sorting;

import java.io.File;
import java.util.Comparator;

/** Orders files by when they were last modified, oldest first. */
public final class FileOrderComparator implements Comparator<File> {
    @Override
    public int compare(File a, File b) {
        return Long.compare(a.lastModified(), b.lastModified());
    }
}
