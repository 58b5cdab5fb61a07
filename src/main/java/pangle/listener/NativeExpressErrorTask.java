/*
 * Holds the error code and message from NativeExpressListenerWrapper, with a null message already
 * replaced, and passes both to its delegate's onError on run.
 */
package pangle.listener;

public final class NativeExpressErrorTask implements Runnable {
    public final int code;
    public final String message;
    public final NativeExpressListenerWrapper wrapper;

    public NativeExpressErrorTask(NativeExpressListenerWrapper nativeExpressListenerWrapper, int i, String str) {
        this.wrapper = nativeExpressListenerWrapper;
        this.code = i;
        this.message = str;
    }

    @Override
    public void run() {
        this.wrapper.delegate.onError(this.code, this.message);
    }
}
