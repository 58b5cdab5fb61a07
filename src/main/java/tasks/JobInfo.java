package tasks;

import android.os.Bundle;

/**
 * A job to schedule: its tag, delay and period in milliseconds, priority, extras, and whether it needs a
 * network (requiredNetworkType 1) or replaces queued jobs of its tag (updateCurrent).
 */
public final class JobInfo {

    public final String jobTag;
    public long delay;
    public long period;
    public int priority;
    public Bundle extras = new Bundle();
    public int requiredNetworkType;
    public boolean updateCurrent;

    public JobInfo(String jobTag) {
        this.jobTag = jobTag;
    }

    public JobInfo copy() {
        JobInfo copy = new JobInfo(jobTag);
        copy.delay = delay;
        copy.period = period;
        copy.priority = priority;
        copy.extras = new Bundle(extras);
        copy.requiredNetworkType = requiredNetworkType;
        copy.updateCurrent = updateCurrent;
        return copy;
    }
}
