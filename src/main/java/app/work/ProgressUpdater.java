/*
 * Implements WorkManager's progress updater: each call queues a job on the task thread that looks
 * up the work spec and stores the progress inside one database transaction, then reports the
 * outcome through the returned future.
 */
package app.work;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public final class ProgressUpdater implements androidx.work.ProgressUpdater {
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;

    public ProgressUpdater(WorkDatabase workDatabase, TaskExecutor executor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = executor;
    }

    /**
     * Stores the progress of a running work on the task thread; the progress of a work that is
     * no longer running is dropped. The future fails when the work is unknown.
     */
    @Override
    public ListenableFuture<Void> updateProgress(Context context, UUID id, Data data) {
        SettableFuture<Void> future = SettableFuture.create();
        taskExecutor.executeOnTaskThread(() -> {
            String workSpecId = id.toString();
            // The lookup and the insert share one transaction, so the state that is checked is the
            // state in effect when the progress row is written.
            workDatabase.beginTransaction();
            try {
                WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId);
                if (workSpec == null) {
                    throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                if (workSpec.state == WorkInfo.State.RUNNING) {
                    workDatabase.workProgressDao().insert(new WorkProgress(workSpecId, data));
                } else {
                    Logger.get().warning(TAG, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                }
                // The transaction is marked successful even when the progress is ignored, so a
                // work that is not running still completes the future normally.
                workDatabase.setTransactionSuccessful();
                future.set(null);
            } catch (Throwable t) {
                // Any failure, including the unknown-work case above, goes to the future instead
                // of escaping on the task thread.
                future.setException(t);
            } finally {
                // Runs in every case; when setTransactionSuccessful was not reached, ending the
                // transaction rolls it back.
                workDatabase.endTransaction();
            }
        });
        return future;
    }
}
