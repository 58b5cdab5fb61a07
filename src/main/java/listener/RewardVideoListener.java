package listener;

/** Hears of a rewarded video. */
public interface RewardVideoListener {
}
