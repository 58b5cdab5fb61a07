package ad.executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threads.HandlerProvider;

/**
 * The ad SDK's executors: the main thread, a background pool and a shared single thread. An instance is
 * the service that the service locator hands out for them.
 */
public final class VungleExecutors {

    /** Runs each task on the main thread. */
    public static final Executor uiExecutor = new Executor() {
        @Override
        public void execute(Runnable task) {
            HandlerProvider.getHandler().post(task);
        }
    };

    public static final Background backgroundExecutor = new Background();

    /** Runs the SDK's small jobs (such as storing settings) one after another. */
    public static final ExecutorService sharedExecutor = Executors.newSingleThreadExecutor();

    /** A pool that can run a fallback task when it refuses a task. */
    public static final class Background extends ThreadPoolExecutor {

        public Background() {
            super(1, 4, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>());
        }

        public void execute(Runnable task, Runnable onRejected) {
            try {
                execute(task);
            } catch (RejectedExecutionException e) {
                onRejected.run();
            }
        }
    }
}
