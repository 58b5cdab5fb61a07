/*
 * Holds a loaded app-open ad and its wrapper, and on run hands the ad to the wrapper's delegate.
 * The wrapper has already checked that delegate for null before posting.
 */
package pangle.listener;

import com.bytedance.sdk.openadsdk.TTAppOpenAd;

public final class AppOpenLoadedTask implements Runnable {
    public final TTAppOpenAd ad;
    public final AppOpenListenerWrapper wrapper;

    public AppOpenLoadedTask(AppOpenListenerWrapper wrapper, TTAppOpenAd tTAppOpenAd) {
        this.wrapper = wrapper;
        this.ad = tTAppOpenAd;
    }

    @Override
    public void run() {
        this.wrapper.delegate.onAppOpenAdLoaded(this.ad);
    }
}
