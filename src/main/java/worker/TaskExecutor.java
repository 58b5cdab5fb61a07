package worker;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import tasks.ExecutorProvider;

/**
 * Runs tasks on the SDK's background pool. The pool runs them in the order they come; a priority
 * given with a task orders nothing. Delayed tasks share one scheduler thread.
 */
public final class TaskExecutor {
    private static volatile ScheduledExecutorService scheduler;

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        ExecutorProvider.getExecutor().execute(task);
    }

    public static void execute(Runnable task, int priority) {
        execute(task);
    }

    public static Executor getExecutor() {
        return ExecutorProvider.getExecutor();
    }

    /** The scheduler of delayed tasks, made on first use. */
    public static ScheduledExecutorService getScheduler() {
        if (scheduler == null) {
            synchronized (TaskExecutor.class) {
                if (scheduler == null) {
                    scheduler = Executors.newSingleThreadScheduledExecutor();
                }
            }
        }
        return scheduler;
    }
}
