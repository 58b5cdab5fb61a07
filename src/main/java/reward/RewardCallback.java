package reward;

/** Told about the reward of a rewarded video: show its state, or end the video. */
public interface RewardCallback {
    void refreshRewardState();

    void finishVideo();
}
