package crashstore;

import java.io.File;
import java.util.List;

/** Keeps crash reports in its file store until they are sent or dropped. */
public final class ReportPersistence {
    public final ReportFileStore store;

    public ReportPersistence(ReportFileStore store) {
        this.store = store;
    }

    public void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
