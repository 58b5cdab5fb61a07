/*
 * Wraps an app-open load listener so that both load outcomes are handed to ViewFinder.post as
 * callback objects, and only when a delegate is present.
 */
package app.ads.appopen;

import androidx.appcompat.widget.j_2;

import dispatch.AdCallbackWrapper;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;

import common.ViewFinder;

public final class AppOpenLoadListenerWrapper implements PAGAppOpenAdLoadListener {
    public final PAGAppOpenAdLoadListener delegate;

    public AppOpenLoadListenerWrapper(final PAGAppOpenAdLoadListener listener) {
        this.delegate = listener;
    }

    @Override
    public final void onAdLoaded(final Object object) {
        PAGAppOpenAd ad = (PAGAppOpenAd) object;
        // With a null delegate the loaded ad is dropped and nothing is posted.
        if (delegate != null) {
            ViewFinder.post(
                new j_2(this, ad, 24)
            );
        }
    }

    @Override
    public final void onError(final int code, final String str) {
        if (delegate == null) return;
        // A null message becomes "Unknown exception." so the posted callback always carries text.
        final String msg = str == null ? "Unknown exception." : str;
        ViewFinder.post(
                new AdCallbackWrapper(this, code, msg, 13)
        );
    }
}
