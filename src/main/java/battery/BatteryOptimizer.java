package battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.example.phonebostercharging.utils.SharePreferenceUtil;
import com.facebook.internal.m0_2;

/** The battery optimiser. */
public final class BatteryOptimizer {
    private BatteryOptimizer() {
    }

    /**
     * Reads the battery again after the clock changed: the level and plug state that the battery
     * card shows are stored from the battery's current (sticky) broadcast.
     */
    public static void refresh(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return;
        }
        SharePreferenceUtil preferences = SharePreferenceUtil.Companion.getInstance();
        preferences.putInt("battery_level", battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1));
        preferences.putInt("battery_plugged", battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0));
    }

    /**
     * The battery ran low: posts the low-battery notification (id 19, which opens fast charging)
     * unless low-power notifications are off in the settings.
     */
    public static void onLowBattery(Context context) {
        if (SharePreferenceUtil.Companion.getInstance().getBoolean("enable_notification_low_power", true)) {
            m0_2.postNotification(19, context, "battery_notification_alarm", "");
        }
    }
}
