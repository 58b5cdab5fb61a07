package feed;

import app.config.BaseAdState;

/**
 * Loads native ads.
 */
public final class FeedAdLoadManager extends BaseAdState {
}
