/*
 * Implements WorkManager's foreground updater: setForegroundAsync returns an unset future at once
 * and queues a type-0 TaskRunnable on the task thread. That runnable checks that the work is still
 * active, asks the ForegroundProcessor to start the foreground, sends the notify intent, and then
 * completes or fails the same future.
 */
package app.work;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public final class ForegroundUpdater implements androidx.work.ForegroundUpdater {
    /**
     * TaskRunnable casts this processor to Processor before starting the foreground, so it must be
     * a Processor instance.
     */
    public final ForegroundProcessor configuration;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public ForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor processor, TaskExecutor executor) {
        this.configuration = processor;
        this.taskExecutor = executor;
        this.workSpecDao = workDatabase.workSpecDao();
    }

    public final ListenableFuture<Void> setForegroundAsync(Context context, UUID uuid, ForegroundInfo foregroundInfo) {

        SettableFuture<Void> future = SettableFuture.create();

        // Slot order for type 0: owner is this updater, completer is the future, extra is the work
        // id, request is the ForegroundInfo, and context is the Context used to start the service.
        TaskRunnable runnable = new TaskRunnable(this, future, uuid, foregroundInfo, context, 0);

        this.taskExecutor.executeOnTaskThread(runnable);

        return future;
    }
}
