package app.core2;

import android.content.Context;

import exposure.NetworkUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The device's network state as the SDK tracks it, and the receivers told of each change.
 */
public final class InitState {
    /** Set while a network-state init is pending; the init task clears it. */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /** Told of each connectivity change; keys are ReceiverEntry objects. */
    public static final ConcurrentHashMap listeners = new ConcurrentHashMap();
    /** 4 for Wi-Fi, 1 for mobile, 0 for other types or no connection. */
    public static volatile int networkState;

    private InitState() {
    }

    public static void init(Context context) {
        updateNetwork(context);
    }

    public static void updateNetwork(Context context) {
        networkState = NetworkUtils.getNetworkType(context);
    }
}
