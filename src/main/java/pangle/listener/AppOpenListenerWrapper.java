/*
 * Wraps an app-open listener and turns each callback into a task handed to ViewFinder.post. The
 * delegate is called from that posted task, not from the caller's stack, and with no delegate each
 * event is dropped.
 */
package pangle.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppOpenAd;

import common.ViewFinder;

public final class AppOpenListenerWrapper implements TTAdNative.AppOpenAdListener {
    public final TTAdNative.AppOpenAdListener delegate;

    public AppOpenListenerWrapper(TTAdNative.AppOpenAdListener appOpenAdListener) {
        this.delegate = appOpenAdListener;
    }

    @Override
    public void onAppOpenAdLoaded(TTAppOpenAd tTAppOpenAd) {
        if (this.delegate != null) {
            ViewFinder.post(new AppOpenLoadedTask(this, tTAppOpenAd));
        }
    }

    @Override
    public void onError(int i, String str) {
        // A null message is replaced with a fixed text, so the delegate never receives null.
        if (this.delegate != null) {
            if (str == null) {
                str = "Unknown exception.";
            }
            ViewFinder.post(new AppOpenErrorTask(this, i, str));
        }
    }
}
