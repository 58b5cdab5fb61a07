/*
 * Registers this bridge on its WebView as a named JavaScript interface and removes it again, using
 * the webView and interfaceName fields from BaseBridge. JsInterfaceRegistry keeps one JsInterface
 * per WebView, keyed by the view's hashCode. attach creates that entry or re-points its weak
 * bridge reference, and detach clears the reference while leaving the entry in place.
 */
package web.bridge;

import jsbridge.JsInterface;
import jsbridge.JsInterfaceRegistry;

import android.text.TextUtils;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Objects;

import bridge.BaseBridge;

public final class JsBridge extends BaseBridge {
    @Override
    public final void attach() {
        if (webView != null) {
            JsInterfaceRegistry registry = JsInterfaceRegistry.getInstance();
            WebView view = webView;
            String name = interfaceName;
            Objects.requireNonNull(registry);
            // Without a view or a non-empty name, nothing is registered.
            if (view != null && !TextUtils.isEmpty(name)) {
                // One interface object per WebView, re-pointed at this bridge when it already exists
                JsInterface jsInterface = (JsInterface) registry.interfaces.get(view.hashCode());
                if (jsInterface != null) {
                    // Reusing the existing entry moves it to this bridge, so a previously attached
                    // bridge no longer receives calls through it.
                    jsInterface.bridgeRef = new WeakReference<>(this);
                } else {
                    jsInterface = new JsInterface(this);
                    registry.interfaces.put(view.hashCode(), jsInterface);
                }
                // Runs in both branches, so attaching again re-adds the same object under the same
                // name.
                view.addJavascriptInterface(jsInterface, name);
            }
        }
    }

    @Override
    public final void detach() {
        JsInterfaceRegistry registry = JsInterfaceRegistry.getInstance();
        WebView view = webView;
        String name = interfaceName;
        Objects.requireNonNull(registry);
        if (view != null && !TextUtils.isEmpty(name)) {
            JsInterface jsInterface = (JsInterface) registry.interfaces.get(view.hashCode());
            if (jsInterface != null) {
                // The entry stays in the registry pointing at nothing, so a later attach on the
                // same view reuses it.
                jsInterface.bridgeRef = new WeakReference<>(null);
            }
            // The name is removed from the view even when no registry entry was found.
            view.removeJavascriptInterface(name);
        }
    }
}
