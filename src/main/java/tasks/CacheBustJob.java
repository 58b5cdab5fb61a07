package tasks;

/**
 * The periodic cache-bust job: replaces a queued one of its tag and waits for a network.
 */
public final class CacheBustJob {

    public static final String TAG = "zg.b";
    public static final String[] TAGS = {TAG};

    private CacheBustJob() {
    }

    public static JobInfo makeJobInfo() {
        JobInfo info = new JobInfo(TAG);
        info.updateCurrent = true;
        info.requiredNetworkType = 1;
        return info;
    }
}
