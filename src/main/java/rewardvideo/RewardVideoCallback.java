package rewardvideo;

import listener.RewardVideoListener;

/** The app's rewarded-video listener: told whether the reward was verified. */
public interface RewardVideoCallback extends RewardVideoListener {
    void onRewardVerify(boolean verified, int amount, String name, int errorCode, String errorMessage);
}
