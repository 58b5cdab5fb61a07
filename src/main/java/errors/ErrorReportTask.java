package errors;

import report.AppAdsHolder;

/** Reports that a full-screen ad's screen failed to open. The stand-in SDK sends nothing. */
public final class ErrorReportTask implements Runnable {
    public final AppAdsHolder reporter;
    public final String slotId;
    public final int code;
    public final String message;

    public ErrorReportTask(AppAdsHolder reporter, String slotId, int code, String message) {
        this.reporter = reporter;
        this.slotId = slotId;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
    }
}
