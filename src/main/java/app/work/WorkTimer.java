/*
 * Keeps one pending timeout per work spec id, using two maps guarded by a shared lock. startTimer
 * clears any earlier entry for the id, records a new TimeoutRunnable and its listener, and
 * schedules the runnable on a single-thread scheduler. stopTimer removes both mappings, and a
 * runnable that fires later finds no entry and notifies no one.
 */
package app.work;

import threads.TimerThreadFactory;

import androidx.work.Logger;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkTimer {

    public static final String TAG = Logger.tagWithPrefix("WorkTimer");
    /**
     * The thread factory receives this timer, and the single scheduler thread below is created
     * through it.
     */
    public final TimerThreadFactory listener = new TimerThreadFactory(this);
    public final HashMap listeners;
    public final ScheduledExecutorService executor;
    public final Object lock;
    public final HashMap timeoutRunnables;

    public WorkTimer() {
        HashMap hashMap = new HashMap();
        this.timeoutRunnables = hashMap;
        this.listeners = new HashMap();
        this.lock = new Object();
        this.executor = Executors.newSingleThreadScheduledExecutor(this.listener);
    }

    public final void startTimer(String workSpecId, androidx.work.impl.utils.WorkTimer.TimeLimitExceededListener listener) {
        synchronized (this.lock) {
            Logger.get().debug(TAG, String.format("Starting timer for %s", new Object[]{workSpecId}));
            // Clears any earlier entry for the same id first, so only the newest runnable and
            // listener are kept in the maps.
            stopTimer(workSpecId);
            TimeoutRunnable runnable = new TimeoutRunnable(this, workSpecId);
            this.timeoutRunnables.put(workSpecId, runnable);
            this.listeners.put(workSpecId, listener);
            // 600000 ms is ten minutes; the returned ScheduledFuture is not kept, so stopping
            // works through removal from the maps rather than by cancelling the task.
            this.executor.schedule(runnable, 600000, TimeUnit.MILLISECONDS);
        }
    }

    public final void stopTimer(String str) {
        synchronized (this.lock) {
            // An id with no pending timer is a no-op and is not logged.
            if (((TimeoutRunnable) this.timeoutRunnables.remove(str)) != null) {
                Logger.get().debug(TAG, String.format("Stopping timer for %s", new Object[]{str}));
                this.listeners.remove(str);
            }
        }
    }
}
