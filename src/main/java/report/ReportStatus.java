/*
 * Holds one upload's outcome, fixed at construction: success, a result code and whether a retry is
 * needed.
 */
package report;

/** How an upload of reports went. */
public final class ReportStatus {
    public final boolean success;
    public final int code;
    public final boolean needRetry;

    public ReportStatus(boolean success, int code, boolean needRetry) {
        this.success = success;
        this.code = code;
        this.needRetry = needRetry;
    }
}
