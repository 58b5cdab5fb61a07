/*
 * Holds the error code and message from RewardVideoListenerWrapper, with a null message already
 * replaced, and passes both to its delegate's onError on run.
 */
package pangle.listener;

public final class RewardVideoErrorTask implements Runnable {
    public final int code;
    public final String message;
    public final RewardVideoListenerWrapper wrapper;

    public RewardVideoErrorTask(RewardVideoListenerWrapper rewardVideoListenerWrapper, int i, String str) {
        this.wrapper = rewardVideoListenerWrapper;
        this.code = i;
        this.message = str;
    }

    @Override
    public void run() {
        this.wrapper.delegate.onError(this.code, this.message);
    }
}
