/*
 * Keeps the loaded full-screen video ad with its wrapper until run, then calls the wrapper's
 * delegate with that ad. The wrapper has already checked the delegate for null.
 */
package pangle.listener;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class FullScreenLoadedTask implements Runnable {
    public final TTFullScreenVideoAd ad;
    public final FullScreenListenerWrapper wrapper;

    public FullScreenLoadedTask(FullScreenListenerWrapper fullScreenListenerWrapper, TTFullScreenVideoAd tTFullScreenVideoAd) {
        this.wrapper = fullScreenListenerWrapper;
        this.ad = tTFullScreenVideoAd;
    }

    @Override
    public void run() {
        this.wrapper.delegate.onFullScreenVideoAdLoad(this.ad);
    }
}
