package views;

import executor.TaskExecutor;

/** Helpers around views and the work they hand on. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** Runs the task on the background executor. */
    public static void run(Runnable task) {
        TaskExecutor.execute(task);
    }
}
