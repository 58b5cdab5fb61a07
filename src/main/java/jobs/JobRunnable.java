/*
 * Runs one job built from its JobInfo, then enqueues a copy again when the job repeats.
 */
package jobs;

import ad.cache.JobScheduler;
import support.RunHelper;
import tasks.JobCreator;
import tasks.JobInfo;

/**
 * Runs one due job, then queues it again after its period when it repeats.
 */
public final class JobRunnable implements Runnable {

    public final JobInfo jobInfo;
    public final JobCreator jobCreator;
    public final JobScheduler scheduler;
    public final RunHelper helper;

    public JobRunnable(JobInfo jobInfo, JobCreator jobCreator, JobScheduler scheduler, RunHelper helper) {
        this.jobInfo = jobInfo;
        this.jobCreator = jobCreator;
        this.scheduler = scheduler;
        this.helper = helper;
    }

    @Override
    public void run() {
        // A null from the creator skips the run, but a repeating job is still queued again.
        Runnable job = jobCreator.create(jobInfo);
        if (job != null) {
            job.run();
        }
        // A period of zero or less means the job runs once.
        if (jobInfo.period > 0L) {
            JobInfo next = jobInfo.copy();
            // The copy waits one period: period 5000 gives delay 5000, whatever the first delay
            // was.
            next.delay = jobInfo.period;
            scheduler.enqueueJob(next);
        }
    }
}
