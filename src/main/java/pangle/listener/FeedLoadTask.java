/*
 * On run, hands the stored list of loaded feed ads, as received, to the wrapper's delegate.
 */
package pangle.listener;

import java.util.List;

public final class FeedLoadTask implements Runnable {
    public final List ads;
    public final FeedListenerWrapper wrapper;

    public FeedLoadTask(FeedListenerWrapper feedListenerWrapper, List list) {
        this.wrapper = feedListenerWrapper;
        this.ads = list;
    }

    @Override
    public void run() {
        this.wrapper.delegate.onFeedAdLoad(this.ads);
    }
}
