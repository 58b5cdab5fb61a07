package executor;

/** An executor of the SDK's work; execute hands a task to the SDK's background pool. */
public interface TaskExecutor {
    static void execute(Runnable task) {
        worker.TaskExecutor.execute(task);
    }
}
