package feed;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;

/**
 * The app's listener of a native ad load, as the load component is handed it.
 */
public final class FeedAdLoadListener implements PAGNativeAdLoadListener {
    public final PAGNativeAdLoadListener delegate;

    public FeedAdLoadListener(PAGNativeAdLoadListener delegate) {
        this.delegate = delegate;
    }
}
