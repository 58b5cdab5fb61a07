package c0;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.Toast;

import app.device.DeviceUtilsKt;

import com.melrovik.libads.InterstitialAdManager;
import com.melrovik.libads.NativeAdsManager;
import com.neko.charging.booster.pro.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A delayed step, one per kind. Kinds 23, 24 and 25 are the 30 s timeout of an ad load: when it
 * fires, the manager's timeout handler is dropped (so a late result no longer reports) and the
 * load's fallback runs (23 and 24 for an interstitial, 25 for a native ad, reported as failed).
 * Kind 8 follows a Wi-Fi or connectivity change on MainActivity: with neither Wi-Fi nor mobile
 * data on, it asks the user to connect.
 */
public final class DelayedTask implements Runnable {
    public final Object manager;
    public final Object callback;
    public final int kind;

    public DelayedTask(Object manager, Object callback, int kind) {
        this.manager = manager;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            Context context = ((Context) manager).getApplicationContext();
            if (!((WifiManager) callback).isWifiEnabled() && !DeviceUtilsKt.instance.isMobileDataEnabled(context)) {
                Toast.makeText(context, R.string.please_connect_to_the_internet_for_a_better_experience, Toast.LENGTH_SHORT).show();
            }
        } else if (kind == 25) {
            ((NativeAdsManager) manager).setTimeoutHandler(null);
            ((Function1<Boolean, ?>) callback).invoke(true);
        } else {
            ((InterstitialAdManager) manager).setTimeoutHandler(null);
            ((Function0<?>) callback).invoke();
        }
    }
}
