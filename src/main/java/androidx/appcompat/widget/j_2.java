package androidx.appcompat.widget;

import app.ads.appopen.AppOpenLoadListenerWrapper;

/**
 * Callbacks posted to the main thread, chosen by kind: 24 hands a loaded app-open ad on to the
 * wrapper's delegate.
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
            default:
                return;
        }
    }
}
