package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** An executor of the SDK's work; execute hands a task to the shared background executor. */
public interface TaskExecutor {
    ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    static void execute(Runnable task) {
        BACKGROUND.execute(task);
    }
}
