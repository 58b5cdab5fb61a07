/*
 * Holds the error code and message from FullScreenListenerWrapper, with a null message already
 * replaced, and passes both to its delegate's onError on run.
 */
package pangle.listener;

public final class FullScreenErrorTask implements Runnable {
    public final int code;
    public final String message;
    public final FullScreenListenerWrapper wrapper;

    public FullScreenErrorTask(FullScreenListenerWrapper fullScreenListenerWrapper, int i, String str) {
        this.wrapper = fullScreenListenerWrapper;
        this.code = i;
        this.message = str;
    }

    @Override
    public void run() {
        this.wrapper.delegate.onError(this.code, this.message);
    }
}
