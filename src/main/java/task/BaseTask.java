package task;

/** Work of the ad SDK with a name for its thread pool. */
public abstract class BaseTask implements Runnable {
    public final String name;

    /** Named after its class. */
    public BaseTask() {
        this.name = getClass().getSimpleName();
    }

    public BaseTask(String name) {
        this.name = name;
    }
}
