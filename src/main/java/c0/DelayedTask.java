package c0;

import com.melrovik.libads.InterstitialAdManager;
import com.melrovik.libads.NativeAdsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The 30 s timeout of an ad load. When it fires, the manager's timeout handler is dropped (so a
 * late result no longer reports) and the load's fallback runs: kinds 23 and 24 for an
 * interstitial, kind 25 for a native ad (reported as failed).
 */
public final class DelayedTask implements Runnable {
    public final Object manager;
    public final Object callback;
    public final int kind;

    public DelayedTask(Object manager, Object callback, int kind) {
        this.manager = manager;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 25) {
            ((NativeAdsManager) manager).setTimeoutHandler(null);
            ((Function1<Boolean, ?>) callback).invoke(true);
        } else {
            ((InterstitialAdManager) manager).setTimeoutHandler(null);
            ((Function0<?>) callback).invoke();
        }
    }
}
