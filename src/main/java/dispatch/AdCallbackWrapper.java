package dispatch;

import app.ads.appopen.AppOpenLoadListenerWrapper;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

import pangle.adapter.BannerLoadListener;

/**
 * Load errors posted to the main thread, chosen by kind: 10 hands a banner load error on to the
 * banner listener's wrapped listener, 13 an app-open load error to the wrapper's delegate.
 */
public final class AdCallbackWrapper implements Runnable {
    public final Object owner;
    public final int code;
    public final String message;
    public final int kind;

    public AdCallbackWrapper(Object owner, int code, String message, int kind) {
        this.owner = owner;
        this.code = code;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((PAGBannerAdLoadListener) ((BannerLoadListener) owner).target).onError(code, message);
                return;
            case 13:
                ((AppOpenLoadListenerWrapper) owner).delegate.onError(code, message);
                return;
            default:
                return;
        }
    }
}
