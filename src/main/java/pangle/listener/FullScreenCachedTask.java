/*
 * Tells the wrapper's delegate that the full-screen video is cached; it carries no data beyond the
 * wrapper.
 */
package pangle.listener;

public final class FullScreenCachedTask implements Runnable {
    public final FullScreenListenerWrapper wrapper;

    public FullScreenCachedTask(FullScreenListenerWrapper fullScreenListenerWrapper) {
        this.wrapper = fullScreenListenerWrapper;
    }

    @Override
    public void run() {
        this.wrapper.delegate.onFullScreenVideoCached();
    }
}
