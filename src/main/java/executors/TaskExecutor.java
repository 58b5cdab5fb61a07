package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Shared background executors: one for scheduled tasks, one for plain work. */
public final class TaskExecutor {
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }

    public static ScheduledExecutorService getScheduler() {
        return SCHEDULER;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
