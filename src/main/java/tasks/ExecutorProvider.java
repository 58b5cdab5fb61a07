package tasks;

import java.util.concurrent.ExecutorService;

/**
 * Hands out the SDK's one background pool.
 */
public final class ExecutorProvider {
    private static final TaskExecutor EXECUTOR = new TaskExecutor();

    private ExecutorProvider() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
