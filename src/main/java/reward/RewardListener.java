package reward;

/** The app's listener for the rewards of a rewarded video. */
public interface RewardListener {
}
