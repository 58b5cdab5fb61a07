/*
 * Reacts to system broadcasts according to the type given at construction: type 0 handles the
 * charger being plugged in or unplugged, type 1 handles Wi-Fi and connectivity changes, and any
 * other type handles clock changes. Each branch works through the MainActivity passed in, using
 * its dialogs, context and navigation. The unplug and Wi-Fi cases post their work to the main
 * looper with a delay instead of running it inside onReceive.
 */
package app.di

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import battery.BatteryOptimizer
import app.device.DeviceUtilsKt
import c0.DelayedTask
import com.example.phonebostercharging.MainActivity
import com.example.phonebostercharging.NotificationActivity
import com.example.phonebostercharging.SplashActivity
import com.example.phonebostercharging.utils.SharePreferenceUtil
import com.facebook.internal.m0_2

class SystemEventReceiver(val activity: MainActivity, val type: Int) : BroadcastReceiver() {

    companion object {
        const val TYPE_POWER = 0
    }

    override fun onReceive(context: Context?, intent: Intent) {
        when (type) {
            TYPE_POWER -> {
                // Both power actions are ignored unless SplashActivity.skipAds is true.
                if (SplashActivity.skipAds) {
                    try {
                        // An open settings dialog is closed before either power action is handled.
                        // Any exception from dismissing it is caught and printed, so the action
                        // switch still runs.
                        if (activity.settingsHelper?.isShowing == true) {
                            activity.settingsHelper?.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    when (intent.action) {
                        Intent.ACTION_POWER_CONNECTED -> {
                            // This throws if the preferences singleton was never initialized
                            // before a charger connects.
                            val preferences = SharePreferenceUtil.instance
                                ?: throw IllegalStateException(
                                    SharePreferenceUtil::class.java.simpleName +
                                        " is not initialized, call initializeInstance(..) method first."
                                )
                            // When "app_is_background" is set, NotificationActivity opens instead
                            // of the dialog. Below API 26 the main activity is also finished.
                            if (preferences.sharedPreferences.getBoolean("app_is_background", false)) {
                                val go = Intent(activity, NotificationActivity::class.java)
                                activity.startActivity(go)
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                    activity.finish()
                                }
                            } else {
                                // Dismissing first keeps two copies of the dialog from stacking,
                                // and a finishing activity gets no dialog.
                                activity.permissionHelper?.dismiss()
                                if (!activity.isFinishing)
                                    activity.permissionHelper?.show()
                            }
                        }
                        Intent.ACTION_POWER_DISCONNECTED -> {
                            // DeferredAction runs 200 ms later on the main thread.
                            Handler(Looper.getMainLooper()).postDelayed(DeferredAction(activity, 2), 200)
                        }
                    }
                }
            }
            1 -> {
                // Wi-Fi state or connectivity changes
                val manager = activity.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // Both actions lead to the same DelayedTask, which is posted 1000 ms later with
                // the WifiManager.
                if (intent.action == WifiManager.WIFI_STATE_CHANGED_ACTION ||
                    intent.action == "android.net.conn.CONNECTIVITY_CHANGE"
                ) {
                    Handler(Looper.getMainLooper()).postDelayed(DelayedTask(activity, manager, 8), 1000)
                }
            }
            else -> {
                // On a clock change, alarms are rescheduled, the optimizer is refreshed and
                // battery history is saved, all using the application context.
                if (intent.action == Intent.ACTION_TIME_CHANGED) {
                    m0_2.scheduleAlarms(activity.applicationContext)
                    BatteryOptimizer.refresh(activity.applicationContext)
                    DeviceUtilsKt.saveBatteryLevelHistory()
                }
            }
        }
    }
}
