package tasks;

/** Runs the ad SDK's reporting work off the main thread, on its background pool. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static void execute(Runnable task) {
        ExecutorProvider.getExecutor().execute(task);
    }
}
