package config;

import android.content.Context;
import android.util.Log;

import exposure.NetworkUtils;

/**
 * Tracking settings: when tracking URLs may be sent, and where their results are noted.
 */
public final class AdConfigManager {

    /** Sending is worth trying only while the device has a network. */
    public boolean shouldSend(Context context) {
        return NetworkUtils.getNetworkType(context) != 0;
    }

    public void reportTrackResult(boolean success, int code, long time) {
        Log.d("TrackUrl", "track " + (success ? "sent" : "failed") + ", code " + code + ", time " + time);
    }
}
