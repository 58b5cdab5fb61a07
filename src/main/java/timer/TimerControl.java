package timer;

/** Stops and goes on with a countdown. */
public interface TimerControl {
    void cancelTimer();

    void resumeTimer();
}
