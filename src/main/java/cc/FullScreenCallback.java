package cc;

/** What runs when a shown interstitial is closed. */
public interface FullScreenCallback {
    void onAdDismissed();
}
