package bridge;

import org.json.JSONObject;

/** Sends an event to an ad's page. */
public interface BridgeListener {
    void sendEvent(String event, JSONObject data);
}
