package app.openad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * An app-open ad listener waiting to be registered with the process that shows the ad.
 */
public final class AppOpenListenerHolder {
    public final Context context;
    public final String listenerId;
    /** Cleared once it is registered. */
    public volatile TTAdNative.AppOpenAdListener listener;

    public AppOpenListenerHolder(Context context, String listenerId, TTAdNative.AppOpenAdListener listener) {
        this.context = context;
        this.listenerId = listenerId;
        this.listener = listener;
    }
}
