package adsession;

import org.json.JSONObject;

/**
 * Publishes a session's media events to the verification scripts in the ad's page. The
 * stand-in's pages run no verification script, so nothing is told.
 */
public class EventPublisher {
    public void publishEvent(String event) {
    }

    public void publishEventWithData(String event, JSONObject data) {
    }
}
