package rewarded;

import app.config.BaseAdState;

/**
 * Loads rewarded ads.
 */
public final class RewardedAdLoadManager extends BaseAdState {
}
