package ab;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shared executors: one background pool for work that must leave the calling thread. */
public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private TaskExecutors() {
    }

    public static ExecutorService background() {
        return BACKGROUND;
    }
}
