/*
 * Connects the base ad event tracker to TTPlayableLandingPageActivity. Tracked events are reported
 * with the activity's application context and its x under the tags "embeded_ad" and
 * "playable_track", and the current network type string is mapped to a d_2 constant. The
 * onDestroy, onPause and onResume hooks do nothing.
 */
package app.ad.video;

import com.bytedance.sdk.openadsdk.activity.TTPlayableLandingPageActivity;
import com.bytedance.sdk.openadsdk.j.d_2;

import org.json.JSONObject;

import device.BatteryOptimizer;
import tracker.BaseAdEventTracker;

public final class PlayableAdEventTracker extends BaseAdEventTracker {
    public final TTPlayableLandingPageActivity activity;

    @Override
    public final d_2 getNetworkType() {
        String networkType = BatteryOptimizer.getNetworkType();
        // Switches on hashCode first and confirms with equals, as a string switch does; for
        // example "4g" hashes to 52*31+103 = 1715 and returns TYPE_4G, while a string outside the
        // five known values falls through to TYPE_UNKNOWN.
        switch (networkType.hashCode()) {
            case 1653:
                if (networkType.equals("2g")) {
                    return d_2.TYPE_2G;
                }
                break;
            case 1684:
                if (networkType.equals("3g")) {
                    return d_2.TYPE_3G;
                }
                break;
            case 1715:
                if (networkType.equals("4g")) {
                    return d_2.TYPE_4G;
                }
                break;
            case 1746:
                if (networkType.equals("5g")) {
                    return d_2.TYPE_5G;
                }
                break;
            case 3649301:
                if (networkType.equals("wifi")) {
                    return d_2.TYPE_WIFI;
                }
                break;
        }
        return d_2.TYPE_UNKNOWN;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onTrack(JSONObject jSONObject) {
        // Passes the application context rather than the activity itself.
        com.bytedance.sdk.openadsdk.c.c_2.u(this.activity.getApplicationContext(), this.activity.x, "embeded_ad", "playable_track", jSONObject);
    }

    public PlayableAdEventTracker(TTPlayableLandingPageActivity activity) {
        super();
        this.activity = activity;
    }
}
