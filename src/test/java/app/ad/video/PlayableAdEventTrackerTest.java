/*
 * Checks how PlayableAdEventTracker.getNetworkType maps the active Android network to the d_2
 * network constants. Robolectric's shadow ConnectivityManager swaps the active NetworkInfo between
 * calls. Wi-Fi is checked by type, and mobile networks by subtype: EDGE gives 2G, HSPA 3G, LTE 4G
 * and NR 5G. No active network gives TYPE_UNKNOWN.
 */
package app.ad.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.bytedance.sdk.openadsdk.j.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayableAdEventTrackerTest {

    @Test
    public void activeNetworkMapsToThePlayableNetworkType() {
        // One tracker is queried after each change and returns a different type each time, so it
        // reads the active network on every call rather than keeping the first answer.
        PlayableAdEventTracker tracker = new PlayableAdEventTracker(null);
        network(ConnectivityManager.TYPE_WIFI, 0);
        assertEquals(d_2.TYPE_WIFI, tracker.getNetworkType());
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        assertEquals(d_2.TYPE_2G, tracker.getNetworkType());
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_HSPA);
        assertEquals(d_2.TYPE_3G, tracker.getNetworkType());
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        assertEquals(d_2.TYPE_4G, tracker.getNetworkType());
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR);
        assertEquals(d_2.TYPE_5G, tracker.getNetworkType());
    }

    @Test
    public void noConnectionIsUnknown() {
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        assertEquals(d_2.TYPE_UNKNOWN, new PlayableAdEventTracker(null).getNetworkType());
    }

    /**
     * Builds a connected NetworkInfo with the given type and subtype and installs it as the active
     * network; the Wi-Fi case passes 0 as the subtype.
     */
    private static void network(int type, int subtype) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true,
                NetworkInfo.State.CONNECTED);
        shadowOf(connectivity()).setActiveNetworkInfo(info);
    }

    /**
     * Returns the application's ConnectivityManager, whose shadow the tests configure.
     */
    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
