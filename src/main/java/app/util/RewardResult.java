package app.util;

/** The outcome of a reward verification: whether it was verified and the reward granted. */
public final class RewardResult {
    public final boolean verified;
    public final Object reward;

    public RewardResult(boolean verified, Object reward) {
        this.verified = verified;
        this.reward = reward;
    }
}
