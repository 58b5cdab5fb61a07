package jsbridge;

import java.lang.ref.WeakReference;

import bridge.BaseBridge;

/** The object put on a WebView for JavaScript; it reaches its bridge through bridgeRef. */
public final class JsInterface {
    public WeakReference<BaseBridge> bridgeRef;

    public JsInterface(BaseBridge bridge) {
        bridgeRef = new WeakReference<>(bridge);
    }
}
