/*
 * Fires when a WorkTimer delay elapses. Under the timer's lock, it removes its work id from the
 * pending timeouts; if the id was still pending, it also removes the listener and reports the
 * exceeded time limit. If stopTimer already removed the id, it only logs that the timer is
 * complete.
 */
package app.work;

import androidx.work.Logger;
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.WorkTimer.TimeLimitExceededListener;

public final class TimeoutRunnable implements Runnable {

    public final WorkTimer workTimer;
    public final String workSpecId;


    public TimeoutRunnable(WorkTimer workTimer, String str) {
        this.workTimer = workTimer;
        this.workSpecId = str;
    }

    public final void run() {
        synchronized (this.workTimer.lock) {
            // Removing the entry before notifying means a later stopTimer for this id finds
            // nothing, and the listener is called at most once for this entry.
            if (((TimeoutRunnable) this.workTimer.timeoutRunnables.remove(this.workSpecId)) != null) {
                TimeLimitExceededListener listener = (TimeLimitExceededListener) this.workTimer.listeners.remove(this.workSpecId);
                if (listener != null) {
                    // The listener is cast to DelayMetCommandHandler, so any other listener
                    // implementation throws ClassCastException here.
                    DelayMetCommandHandler handler = (DelayMetCommandHandler) listener;
                    Logger.get().debug(Logger.tagWithPrefix("DelayMetCommandHandler"), String.format("Exceeded time limits on execution for %s", new Object[]{this.workSpecId}));
                    // The id is passed with generation 0, whatever generation the work actually
                    // has.
                    handler.onTimeLimitExceeded(new WorkGenerationalId(this.workSpecId, 0));
                }
            } else {
                Logger.get().debug("WrkTimerRunnable", String.format("Timer with %s is already marked as complete.", new Object[]{this.workSpecId}));
            }
        }
    }
}
