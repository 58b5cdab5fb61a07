package report;

import java.util.List;

/** The reports of one upload with how it went. */
public final class ReportEntry {
    public final ReportStatus status;
    public final List reports;

    public ReportEntry(ReportStatus status, List reports) {
        this.status = status;
        this.reports = reports;
    }
}
