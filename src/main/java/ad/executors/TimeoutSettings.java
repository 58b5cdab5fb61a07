package ad.executors;

/**
 * A fixed wait, in milliseconds, for blocking SDK calls.
 */
public final class TimeoutSettings implements TimeoutProvider {

    public final long timeout;

    public TimeoutSettings(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public long getTimeout() {
        return timeout;
    }
}
