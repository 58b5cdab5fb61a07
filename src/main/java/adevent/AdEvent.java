package adevent;

import events.LogEvent;

import org.json.JSONObject;

/**
 * One ad-log event as it is queued for upload.
 */
public final class AdEvent {
    public String localId;
    public JSONObject event;
    public String genTime;
    /** 1 is uploaded first; higher values later. */
    public byte priority;
    /** 0 for an ad event, 1 for a stats event. */
    public byte type;
    public int status;

    public AdEvent() {
    }

    public AdEvent(String localId, JSONObject event) {
        this.localId = localId;
        this.event = event;
        this.genTime = String.valueOf(System.currentTimeMillis());
    }

    public AdEvent(String localId, LogEvent info) {
        this(localId, info.data);
    }
}
