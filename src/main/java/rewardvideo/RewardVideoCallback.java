package rewardvideo;

import reward.RewardListener;

/** The app's rewarded-video listener: told whether the reward was verified. */
public interface RewardVideoCallback extends RewardListener {
    void onRewardVerify(boolean verified, int amount, String name, int errorCode, String errorMessage);
}
