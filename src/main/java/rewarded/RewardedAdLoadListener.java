package rewarded;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

/**
 * The app's listener of a rewarded ad load, as the load component is handed it.
 */
public final class RewardedAdLoadListener implements PAGRewardedAdLoadListener {
    public final PAGRewardedAdLoadListener delegate;

    public RewardedAdLoadListener(PAGRewardedAdLoadListener delegate) {
        this.delegate = delegate;
    }
}
