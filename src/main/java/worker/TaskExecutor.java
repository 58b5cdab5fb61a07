package worker;

import tasks.ExecutorProvider;

/**
 * Runs tasks on the SDK's background pool. The pool runs them in the order they come; a priority
 * given with a task orders nothing.
 */
public final class TaskExecutor {
    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        ExecutorProvider.getExecutor().execute(task);
    }

    public static void execute(Runnable task, int priority) {
        execute(task);
    }
}
