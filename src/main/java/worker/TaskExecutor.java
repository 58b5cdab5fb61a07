package worker;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Shared background executors. */
public final class TaskExecutor {
    private static volatile ScheduledExecutorService scheduler;

    private TaskExecutor() {
    }

    /** One scheduler thread shared by all delayed tasks, made on first use. */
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
