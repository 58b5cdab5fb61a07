package app.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * An app-open ad listener as it is handed to the listener manager of another process.
 */
public final class AppOpenListenerWrapper {
    public final TTAdNative.AppOpenAdListener listener;

    public AppOpenListenerWrapper(TTAdNative.AppOpenAdListener listener) {
        this.listener = listener;
    }
}
