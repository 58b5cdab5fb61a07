/*
 * Relays the three reward video callbacks, error, load and cached, to a delegate by posting a
 * matching task through ViewFinder.post. Each callback does nothing when the delegate is null, and
 * the delegate is only called inside the posted task.
 */
package pangle.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import common.ViewFinder;

public final class RewardVideoListenerWrapper implements TTAdNative.RewardVideoAdListener {
    public final TTAdNative.RewardVideoAdListener delegate;

    public RewardVideoListenerWrapper(TTAdNative.RewardVideoAdListener rewardVideoAdListener) {
        this.delegate = rewardVideoAdListener;
    }

    @Override
    public void onError(int i, String str) {
        if (this.delegate != null) {
            // A null message is swapped for a fixed text before it reaches the delegate.
            if (str == null) {
                str = "Unknown exception.";
            }
            ViewFinder.post(new RewardVideoErrorTask(this, i, str));
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
        if (this.delegate != null) {
            ViewFinder.post(new RewardVideoLoadedTask(this, tTRewardVideoAd));
        }
    }

    @Override
    public void onRewardVideoCached() {
        if (this.delegate != null) {
            ViewFinder.post(new RewardVideoCachedTask(this));
        }
    }
}
