/*
 * Describes one key in the disk cache: for each of the cache's valueCount values it keeps a clean
 * file, a temporary file, and a length, along with the readable flag, the editor currently writing
 * the key, and a sequence number. Editor reads and writes these fields while holding the cache
 * lock, using the temporary files during an edit and the clean files once a value can be read.
 */
package app.disk;

import strings.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public final class Entry2 {
    public Editor currentEditor;
    public File[] cleanFiles;
    public final DiskCache cache;
    public File[] dirtyFiles;
    public boolean readable;
    public final long[] lengths;
    public final String key;
    public long sequenceNumber;

    public Entry2(DiskCache diskCache, String str) {
        this.cache = diskCache;
        this.key = str;
        int i5 = diskCache.valueCount;
        this.lengths = new long[i5];
        this.cleanFiles = new File[i5];
        this.dirtyFiles = new File[i5];
        StringBuilder builder = new StringBuilder(str);
        builder.append('.');

        int length = builder.length();
        // For key "abc" with valueCount 2, this builds abc.0 and abc.0.tmp, then abc.1 and
        // abc.1.tmp, all inside the cache directory.
        for (int i6 = 0; i6 < diskCache.valueCount; i6++) {
            builder.append(i6);
            this.cleanFiles[i6] = new File(diskCache.directory, builder.toString());
            builder.append(".tmp");
            this.dirtyFiles[i6] = new File(diskCache.directory, builder.toString());
            // Cuts the builder back to "key." so that the next index replaces the previous one
            // instead of being appended to it.
            builder.setLength(length);
        }
    }

    public final String serializeSizes() {
        StringBuilder sb = new StringBuilder();
        // Every length is preceded by a space, so lengths {12, 0} give " 12 0", and no lengths
        // give an empty string.
        for (long j : this.lengths) {
            sb.append(' ');
            sb.append(j);
        }
        return sb.toString();
    }

    /**
     * Always throws, with the offending fields in the message, so the declared IOException return
     * value is never produced.
     */
    public final IOException invalidLine(String[] strArr) throws IOException {
        StringBuilder builder = StringUtil.builderOf("unexpected journal line: ");
        builder.append(Arrays.toString(strArr));
        throw new IOException(builder.toString());
    }
}
