/*
 * Carries an error code and message captured by AppOpenListenerWrapper, and on run passes them to
 * the wrapper's delegate onError.
 */
package pangle.listener;

public final class AppOpenErrorTask implements Runnable {
    public final int code;
    public final String message;
    public final AppOpenListenerWrapper wrapper;

    public AppOpenErrorTask(AppOpenListenerWrapper wrapper, int i, String str) {
        this.wrapper = wrapper;
        this.code = i;
        this.message = str;
    }

    @Override
    public void run() {
        this.wrapper.delegate.onError(this.code, this.message);
    }
}
