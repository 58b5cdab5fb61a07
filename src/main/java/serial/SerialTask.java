package serial;

import java.util.concurrent.ThreadPoolExecutor;

import interact.GuideAnimation;

/** One task of a serial queue; when it ends its queue (executor) starts the next one. */
public abstract class SerialTask {
    public GuideAnimation executor;

    protected abstract void doWork();

    public void executeOnExecutor(ThreadPoolExecutor pool) {
        pool.execute(() -> {
            try {
                doWork();
            } finally {
                if (executor != null) {
                    executor.performAction();
                }
            }
        });
    }
}
