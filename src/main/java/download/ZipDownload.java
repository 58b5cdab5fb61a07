package download;

import java.io.File;

/**
 * A downloaded zip package.
 */
public final class ZipDownload {
    public final File file;

    public ZipDownload(File file) {
        this.file = file;
    }
}
