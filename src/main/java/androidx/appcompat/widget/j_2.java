package androidx.appcompat.widget;

import app.ads.appopen.AppOpenLoadListenerWrapper;
import dynamicparser.DynamicNativeParser;
import render.RenderParams;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

import pangle.adapter.BannerLoadListener;

/**
 * Callbacks posted to a thread, chosen by kind: 22 hands a loaded banner ad on to the banner
 * listener's wrapped listener, 24 a loaded app-open ad to the wrapper's delegate, 18 parses a
 * render template (owner: the parser, value: its params).
 */
public final class j_2 implements Runnable {
    public final Object owner;
    public final Object value;
    public final int kind;

    public j_2(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                ((PAGBannerAdLoadListener) ((BannerLoadListener) owner).target).onAdLoaded((PAGBannerAd) value);
                return;
            case 24:
                ((AppOpenLoadListenerWrapper) owner).delegate.onAdLoaded(value);
                return;
            case 18:
                ((DynamicNativeParser) owner).parse((RenderParams) value);
                return;
            default:
                return;
        }
    }
}
