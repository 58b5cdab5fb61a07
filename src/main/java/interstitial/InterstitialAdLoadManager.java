package interstitial;

import app.config.BaseAdState;

/**
 * Loads interstitial ads.
 */
public final class InterstitialAdLoadManager extends BaseAdState {
}
