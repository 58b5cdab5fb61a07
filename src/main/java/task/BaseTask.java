package task;

/**
 * A task the SDK runs on its background pool.
 */
public abstract class BaseTask implements Runnable {
}
