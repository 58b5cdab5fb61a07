package ab;

import java.util.concurrent.ExecutorService;

import tasks.ExecutorProvider;

/** Shared executors: the SDK's background pool, for work that must leave the calling thread. */
public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();

    private TaskExecutors() {
    }

    public static ExecutorService background() {
        return ExecutorProvider.getExecutor();
    }
}
