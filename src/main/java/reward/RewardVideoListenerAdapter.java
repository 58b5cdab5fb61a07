package reward;

import listener.RewardVideoListener;

/** A rewarded-video listener that hears of video errors. */
public interface RewardVideoListenerAdapter extends RewardVideoListener {
    void onVideoError();
}
