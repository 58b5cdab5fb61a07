package crashreports;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Crash reporting's background work: it runs on backgroundExecutor, and sends the stored reports
 * with the app's settings; there is no crash server here, so none is sent.
 */
public final class CrashReportTasks {
    public final Executor backgroundExecutor;

    public CrashReportTasks(Executor backgroundExecutor) {
        this.backgroundExecutor = backgroundExecutor;
    }

    public static Task sendReports(CrashReportTasks tasks, com.google.firebase.crashlytics.internal.settings.a_2 settings) {
        return Tasks.forResult(null);
    }
}
