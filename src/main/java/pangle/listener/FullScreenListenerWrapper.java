/*
 * Relays the three full-screen video callbacks, error, load and cached, to a delegate by posting a
 * matching task through ViewFinder.post. Each callback does nothing when the delegate is null, and
 * the delegate itself is only invoked inside the posted task.
 */
package pangle.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import common.ViewFinder;

public final class FullScreenListenerWrapper implements TTAdNative.FullScreenVideoAdListener {
    public final TTAdNative.FullScreenVideoAdListener delegate;

    public FullScreenListenerWrapper(TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener) {
        this.delegate = fullScreenVideoAdListener;
    }

    @Override
    public void onError(int i, String str) {
        if (this.delegate != null) {
            // A null message is swapped for a fixed text before it reaches the delegate.
            if (str == null) {
                str = "Unknown exception.";
            }
            ViewFinder.post(new FullScreenErrorTask(this, i, str));
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
        if (this.delegate != null) {
            ViewFinder.post(new FullScreenLoadedTask(this, tTFullScreenVideoAd));
        }
    }

    @Override
    public void onFullScreenVideoCached() {
        if (this.delegate != null) {
            ViewFinder.post(new FullScreenCachedTask(this));
        }
    }
}
