package app.work;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import app.solnenia.TemplateCacheHelper;

import foreground.ForegroundProcessor;

import future.ResultFuture;

import model.WorkSpecDao;

import taskexec.TaskExecutor;

import worker.ForegroundInfo;
import worker.ForegroundSetter;
import worker.WorkLogger;

import java.util.UUID;

public final class ForegroundUpdater implements ForegroundSetter {
    public final ForegroundProcessor configuration;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        WorkLogger.tagWithPrefix("WMFgUpdater");
    }

    public ForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor processor, TaskExecutor executor) {
        this.configuration = processor;
        this.taskExecutor = executor;
        this.workSpecDao = workDatabase.p();
    }

    public final ResultFuture setForegroundAsync(Context context, UUID uuid, ForegroundInfo foregroundInfo) {

        androidx.work.impl.utils.futures.b_2 future = new androidx.work.impl.utils.futures.b_2();

        TaskRunnable runnable = new TaskRunnable(this, future, uuid, foregroundInfo, context, 0);

        ((TemplateCacheHelper) this.taskExecutor).execute2(runnable);

        return future;
    }
}
