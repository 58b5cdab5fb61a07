package shared;

/**
 * The task queue's logger; the queue keeps one but writes nothing through it.
 */
public final class SharedLogger {
}
