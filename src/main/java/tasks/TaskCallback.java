package tasks;

/** Turns a landing page's dislike flag on and off. */
public interface TaskCallback {
    void enableFlag();

    void disableFlag();
}
