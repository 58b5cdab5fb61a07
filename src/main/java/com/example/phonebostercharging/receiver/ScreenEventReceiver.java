package com.example.phonebostercharging.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import androidx.appcompat.widget.y3;

import com.example.phonebostercharging.custom.widget.BatteryOptimizeView;
import com.example.phonebostercharging.ui.appmanager.UserAppFragment;
import com.example.phonebostercharging.ui.home.HomeFragment;
import com.example.phonebostercharging.utils.SharePreferenceUtil;

import teltevik.ChargeTodayFragment;

/**
 * The app's broadcast receivers, one per kind:
 * 6 NotificationActivity: the charger was unplugged, so the charging screen closes;
 * 7 SplashActivity: a package was removed, so its stored junk sizes go;
 * 9 UserAppFragment: a package was added or removed, so the user apps are listed afresh;
 * 10 ChargeTodayFragment: the clock ticked or was set, so today's battery chart is drawn afresh;
 * 12 HomeFragment: the battery changed, so the battery card and the charge-quality pins follow it.
 */
public final class ScreenEventReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public ScreenEventReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 6:
                ((Activity) owner).finish();
                break;
            case 7:
                if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction()) && intent.getData() != null) {
                    String packageName = intent.getData().getSchemeSpecificPart();
                    SharePreferenceUtil.Companion.getInstance().sharedPreferences.edit()
                            .remove(packageName + "_byte").remove(packageName + "_time_byte").apply();
                }
                break;
            case 9:
                ((UserAppFragment) owner).getViewModel().loadUserApps();
                break;
            case 10:
                ((ChargeTodayFragment) owner).loadTodayRecords();
                break;
            case 12:
                onBatteryChanged((HomeFragment) owner, intent);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the level, plug and full state that the battery card reads, redraws the card and
     * spins the pin of the charge's quality: normal below 100 %, healthy when full for up to an
     * hour, overcharged after that (the rule BatteryReceiver counts charges by).
     */
    private static void onBatteryChanged(HomeFragment fragment, Intent intent) {
        SharePreferenceUtil preferences = SharePreferenceUtil.Companion.getInstance();
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        boolean full = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_FULL;
        preferences.putInt("battery_level", level);
        preferences.putInt("battery_plugged", intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0));
        preferences.putBoolean("battery_status_full", full);
        if (fragment.getView() == null) {
            return;
        }
        ((BatteryOptimizeView) fragment.binding.layoutBatteryPercent.preloadTimes).updateBatteryInfo();
        y3 pins = fragment.binding.problemPin;
        long sinceFull = System.currentTimeMillis() - preferences.getLong("time_full_charge", System.currentTimeMillis());
        fragment.startRotateAnimation(level < 100 ? pins.e : sinceFull > 3600000L ? pins.f : pins.c);
    }
}
