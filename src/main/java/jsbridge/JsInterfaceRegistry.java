package jsbridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The JavaScript interface of each WebView, keyed by the WebView's hash code. */
public final class JsInterfaceRegistry {
    private static final JsInterfaceRegistry INSTANCE = new JsInterfaceRegistry();
    public final Map<Integer, JsInterface> interfaces = new ConcurrentHashMap<>();

    public static JsInterfaceRegistry getInstance() {
        return INSTANCE;
    }
}
