/*
 * Keeps the loaded reward video ad with its wrapper until run, then calls the wrapper's delegate
 * with that ad. The wrapper has already checked the delegate for null.
 */
package pangle.listener;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class RewardVideoLoadedTask implements Runnable {
    public final TTRewardVideoAd ad;
    public final RewardVideoListenerWrapper wrapper;

    public RewardVideoLoadedTask(RewardVideoListenerWrapper rewardVideoListenerWrapper, TTRewardVideoAd tTRewardVideoAd) {
        this.wrapper = rewardVideoListenerWrapper;
        this.ad = tTRewardVideoAd;
    }

    @Override
    public void run() {
        this.wrapper.delegate.onRewardVideoAdLoad(this.ad);
    }
}
