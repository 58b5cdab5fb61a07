package ad.cache;

/**
 * Network listener of a job scheduler: when the network changes, the scheduler runs its pass again so
 * that jobs waiting for a network can start.
 */
public final class PostTask implements Runnable {

    public final JobScheduler scheduler;
    public final int mode;

    public PostTask(JobScheduler scheduler, int mode) {
        this.scheduler = scheduler;
        this.mode = mode;
    }

    @Override
    public void run() {
        scheduler.scheduleNextRun();
    }
}
