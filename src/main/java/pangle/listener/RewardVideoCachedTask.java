/*
 * Tells the wrapper's delegate that the reward video is cached; it carries no data beyond the
 * wrapper.
 */
package pangle.listener;

public final class RewardVideoCachedTask implements Runnable {
    public final RewardVideoListenerWrapper wrapper;

    public RewardVideoCachedTask(RewardVideoListenerWrapper rewardVideoListenerWrapper) {
        this.wrapper = rewardVideoListenerWrapper;
    }

    @Override
    public void run() {
        this.wrapper.delegate.onRewardVideoCached();
    }
}
