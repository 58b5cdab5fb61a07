/*
 * Delivers a stored error code and message to the FeedListenerWrapper's delegate on run. The
 * delegate is read when the task runs, not when it is built.
 */
package pangle.listener;

public final class FeedErrorTask implements Runnable {
    public final int code;
    public final String message;
    public final FeedListenerWrapper wrapper;

    public FeedErrorTask(FeedListenerWrapper feedListenerWrapper, int i, String str) {
        this.wrapper = feedListenerWrapper;
        this.code = i;
        this.message = str;
    }

    @Override
    public void run() {
        this.wrapper.delegate.onError(this.code, this.message);
    }
}
