/*
 * A Callable that, when enabled, schedules a cache task built from the crash-report tasks and
 * settings onto the coordinator's background executor, wrapped in a CompletionRunnable that
 * completes a TaskCompletionSource. call returns null in both cases and does not wait for the
 * scheduled work.
 */
package app.settings;

import com.google.android.gms.tasks.TaskCompletionSource;

import cache.CacheTask;

import coordination.ExecutorHolder;

import crashreports.CrashReportTasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import tasks.CompletionRunnable;

public final class SettingsLoadTask implements Callable {
    public final boolean enabled;
    public final CrashReportTasks coordinator;
    public final com.google.firebase.crashlytics.internal.settings.a_2 settings;

    public SettingsLoadTask(boolean enabled, CrashReportTasks coord, com.google.firebase.crashlytics.internal.settings.a_2 s) {
        this.enabled = enabled;
        coordinator = coord;
        settings = s;
    }

    @Override
    public final Object call() {
        // When disabled, nothing is scheduled.
        if (enabled) {
            CrashReportTasks coord = coordinator;
            com.google.firebase.crashlytics.internal.settings.a_2 s = settings;
            Executor backgroundExecutor = coord.backgroundExecutor;
            CacheTask cacheTask = new CacheTask(coord, s, 3);
            ExecutorService executor = ExecutorHolder.sharedExecutor;
            TaskCompletionSource completionSource = new TaskCompletionSource();
            // The work runs on the background executor rather than the calling thread, and getTask
            // does not block, so call returns before the cache task finishes.
            backgroundExecutor.execute(new CompletionRunnable(cacheTask, completionSource, 12, null));
            completionSource.getTask();
        }
        return null;
    }

}
