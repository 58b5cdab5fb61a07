package ad.cache;

import tasks.JobRunner;

/**
 * State of the periodic cache-bust job: its interval, whether it runs (status 1) and how much of the
 * current interval had passed when it was last stopped.
 */
public final class CacheBustManager {

    public final JobRunner jobRunner;
    /** Milliseconds between two cache busts; 0 turns them off. */
    public long refreshInterval;
    /** 0 stopped, 1 running. */
    public int status;
    public long lastStartTime;
    public long pausedElapsed;

    public CacheBustManager(JobRunner jobRunner, long refreshInterval) {
        this.jobRunner = jobRunner;
        this.refreshInterval = refreshInterval;
    }
}
