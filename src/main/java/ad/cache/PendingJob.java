package ad.cache;

import tasks.JobInfo;

/**
 * A queued job and the uptime at which it is due.
 */
public final class PendingJob {

    public final long runAt;
    public final JobInfo jobInfo;

    public PendingJob(long runAt, JobInfo jobInfo) {
        this.runAt = runAt;
        this.jobInfo = jobInfo;
    }
}
