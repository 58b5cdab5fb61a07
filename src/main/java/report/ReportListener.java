package report;

import java.util.List;

/** Told of finished uploads (ReportEntry items). */
public interface ReportListener {
    void onReport(List entries);
}
