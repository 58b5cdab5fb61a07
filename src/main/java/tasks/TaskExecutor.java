package tasks;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's background pool: up to four threads, idle ones end after 30 seconds.
 */
public final class TaskExecutor extends ThreadPoolExecutor {
    public TaskExecutor() {
        super(4, 4, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        allowCoreThreadTimeOut(true);
    }
}
