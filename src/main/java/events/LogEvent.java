package events;

import org.json.JSONObject;

/**
 * An ad event to report: its id, its label and its data (which may carry the label too).
 */
public class LogEvent {
    public String id;
    public String label;
    public JSONObject data;
}
