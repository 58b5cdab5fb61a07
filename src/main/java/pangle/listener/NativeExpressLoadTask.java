/*
 * Keeps the loaded native express ad list with its wrapper, then passes the list unchanged to the
 * wrapper's delegate on run.
 */
package pangle.listener;

import java.util.List;

public final class NativeExpressLoadTask implements Runnable {
    public final List ads;
    public final NativeExpressListenerWrapper wrapper;

    public NativeExpressLoadTask(NativeExpressListenerWrapper nativeExpressListenerWrapper, List list) {
        this.wrapper = nativeExpressListenerWrapper;
        this.ads = list;
    }

    @Override
    public void run() {
        this.wrapper.delegate.onNativeExpressAdLoad(this.ads);
    }
}
