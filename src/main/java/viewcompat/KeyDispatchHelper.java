package viewcompat;

import android.view.KeyEvent;
import android.view.View;

import app.io.AdUtils;

import java.util.WeakHashMap;

/** Gives the views that listen for unhandled keys their turn before the view hierarchy. */
public final class KeyDispatchHelper {
    /** The views that registered an unhandled-key listener. */
    public static final WeakHashMap<View, Boolean> trackedViews = new WeakHashMap<>();

    private KeyDispatchHelper() {
    }

    /** True when the view that captured the event's key under root took it. */
    public static boolean dispatch(View root, KeyEvent event) {
        return root != null && AdUtils.handleUnhandledKeyEvent(root, event);
    }
}
