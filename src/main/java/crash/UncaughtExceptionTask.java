package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/**
 * Records an uncaught exception for the crash report controller, on its background worker. The
 * stand-in keeps no reports, so the record is only held here.
 */
public final class UncaughtExceptionTask implements Callable<Task> {
    public final com.google.firebase.crashlytics.internal.common.a_2 controller;
    public final long timestamp;
    public final Throwable error;
    public final Thread thread;
    public final com.google.firebase.crashlytics.internal.settings.a_2 settings;

    public UncaughtExceptionTask(com.google.firebase.crashlytics.internal.common.a_2 controller, long timestamp, Throwable error,
            Thread thread, com.google.firebase.crashlytics.internal.settings.a_2 settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Task call() {
        return Tasks.forResult(null);
    }
}
