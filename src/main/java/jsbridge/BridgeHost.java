package jsbridge;

import org.json.JSONObject;

/** A page with a JavaScript bridge; events reach the page through eventBridge. */
public class BridgeHost {
    public EventBridge eventBridge;

    /** Sends events to the page's script. */
    public interface EventBridge {
        void send(String event, JSONObject data);
    }
}
