package ad.executors;

/**
 * How long a blocking SDK call waits for its background task.
 */
public interface TimeoutProvider {

    long getTimeout();
}
