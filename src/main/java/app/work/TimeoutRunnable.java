package app.work;

import timed.TimedWorkHandler;

import worker.WorkLogger;

public final class TimeoutRunnable implements Runnable {

    public final WorkTimer workTimer;
    public final String workSpecId;


    public TimeoutRunnable(WorkTimer workTimer, String str) {
        this.workTimer = workTimer;
        this.workSpecId = str;
    }

    public final void run() {
        synchronized (this.workTimer.lock) {
            if (((TimeoutRunnable) this.workTimer.timeoutRunnables.remove(this.workSpecId)) != null) {
                TimeLimitListener listener = (TimeLimitListener) this.workTimer.listeners.remove(this.workSpecId);
                if (listener != null) {
                    TimedWorkHandler handler = (TimedWorkHandler) listener;
                    WorkLogger.get().debug(TimedWorkHandler.TAG, String.format("Exceeded time limits on execution for %s", new Object[]{this.workSpecId}));
                    handler.onTimeLimitExceeded();
                }
            } else {
                WorkLogger.get().debug("WrkTimerRunnable", String.format("Timer with %s is already marked as complete.", new Object[]{this.workSpecId}));
            }
        }
    }
}
