package tracker;

import com.bytedance.sdk.openadsdk.j.d_2;

import org.json.JSONObject;

/** What a playable ad page asks of its host: the network type, page lifecycle and event tracking. */
public abstract class BaseAdEventTracker {
    public abstract d_2 getNetworkType();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

    public abstract void onTrack(JSONObject event);
}
