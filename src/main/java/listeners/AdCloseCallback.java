package listeners;

import cc.FullScreenCallback;

/** Content callback of the splash interstitial: MainActivity is already open, so closing does nothing more. */
public final class AdCloseCallback implements FullScreenCallback {
    @Override
    public void onAdDismissed() {
    }
}
