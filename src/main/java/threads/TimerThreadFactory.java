/*
 * Creation is left to the default factory; this class only renames each thread, so the first ends
 * in -0 and the next in -1.
 */
package threads;

import app.work.WorkTimer;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Makes the work timer's threads, numbered in the order they are made. */
public final class TimerThreadFactory implements ThreadFactory {
    public final WorkTimer workTimer;
    /**
     * Running count of threads made; it is read for the name before it is incremented.
     */
    public int threadsCreated;

    public TimerThreadFactory(WorkTimer workTimer) {
        this.workTimer = workTimer;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName("WorkManager-WorkTimer-thread-" + threadsCreated);
        threadsCreated++;
        return thread;
    }
}
