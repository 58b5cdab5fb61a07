package worker;

/**
 * A unit of background work.
 */
public interface Job {
    void run();
}
