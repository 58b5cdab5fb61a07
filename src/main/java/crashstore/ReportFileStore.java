package crashstore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The crash-report files under one directory: normal, priority and native reports in their own folders. */
public final class ReportFileStore {
    public final File directory;

    public ReportFileStore(File directory) {
        this.directory = directory;
    }

    public List<File> listReports() {
        return toList(new File(directory, "reports").listFiles());
    }

    public List<File> listPriorityReports() {
        return toList(new File(directory, "priority-reports").listFiles());
    }

    public List<File> listNativeReports() {
        return toList(new File(directory, "native-reports").listFiles());
    }

    /** The files as a list; no files (null) give an empty one. */
    public static List<File> toList(File[] files) {
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
