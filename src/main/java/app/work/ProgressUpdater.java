package app.work;

import androidx.work.impl.WorkDatabase;

import taskexec.TaskExecutor;

import worker.ProgressSetter;
import worker.WorkLogger;

public final class ProgressUpdater implements ProgressSetter {
    public static final String TAG = WorkLogger.tagWithPrefix("WorkProgressUpdater");
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;

    public ProgressUpdater(WorkDatabase workDatabase, TaskExecutor executor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = executor;
    }
}
