package crashreports;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Sends the stored crash reports with the app's settings; there is no crash server here, so none is sent. */
public final class CrashReportTasks {

    public static Task sendReports(CrashReportTasks tasks, com.google.firebase.crashlytics.internal.settings.a_2 settings) {
        return Tasks.forResult(null);
    }
}
