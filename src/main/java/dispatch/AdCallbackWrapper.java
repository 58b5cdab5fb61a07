package dispatch;

import app.ads.appopen.AppOpenLoadListenerWrapper;

/**
 * Load errors posted to the main thread, chosen by kind: 13 hands an app-open load error on to the
 * wrapper's delegate.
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
            case 13:
                ((AppOpenLoadListenerWrapper) owner).delegate.onError(code, message);
                return;
            default:
                return;
        }
    }
}
