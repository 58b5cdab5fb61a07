/*
 * Forwards feed ad results to a delegate by posting FeedErrorTask or FeedLoadTask through
 * ViewFinder.post. Both are skipped when no delegate is set.
 */
package pangle.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.List;

import common.ViewFinder;

public final class FeedListenerWrapper implements TTAdNative.FeedAdListener {
    /**
     * Not final, so it can be replaced after construction; posted tasks call whichever delegate is
     * set when they run.
     */
    public TTAdNative.FeedAdListener delegate;

    public FeedListenerWrapper(TTAdNative.FeedAdListener feedAdListener) {
        this.delegate = feedAdListener;
    }

    @Override
    public void onError(int i, String str) {
        if (this.delegate != null) {
            if (str == null) {
                str = "Unknown exception.";
            }
            ViewFinder.post(new FeedErrorTask(this, i, str));
        }
    }

    @Override
    public void onFeedAdLoad(List list) {
        if (this.delegate != null) {
            ViewFinder.post(new FeedLoadTask(this, list));
        }
    }
}
