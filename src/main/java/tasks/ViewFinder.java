package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the ad SDK's reporting work off the main thread. */
public final class ViewFinder {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ViewFinder() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
