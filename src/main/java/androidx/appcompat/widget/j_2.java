package androidx.appcompat.widget;

import app.ads.appopen.AppOpenLoadListenerWrapper;
import dynamicparser.DynamicNativeParser;
import render.RenderParams;

/**
 * Callbacks posted to a thread, chosen by kind: 24 hands a loaded app-open ad on to the wrapper's
 * delegate; 18 parses a render template (owner: the parser, value: its params).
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
