/*
 * Reacts to power, battery, boot and screen-off broadcasts by storing charging state in the shared
 * preferences held by SharePreferenceUtil and acting on that state. Plug-in stores the starting
 * level and time. Battery-change updates the level, full-charge time, charge type and home-screen
 * widgets, and raises one-shot full and low alerts. Unplug turns the stored values into a
 * duration, a gained percent and a tally of charge kinds, while boot starts PowerServiceJava and
 * screen-off ends background processes when auto_kill_app allows it. Every helper needs
 * SharePreferenceUtil.instance set before a broadcast arrives, or it throws IllegalStateException.
 */
package com.example.phonebostercharging.receiver

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import app.device.DeviceUtils
import com.example.phonebostercharging.utils.SharePreferenceUtil
import com.example.phonebostercharging.MainActivity
import com.example.phonebostercharging.service.PowerServiceJava
import com.example.phonebostercharging.widget.AppWidgetBattery
import com.example.phonebostercharging.widget.AppWidgetCooling
import com.example.phonebostercharging.widget.AppWidgetFull
import com.facebook.internal.m0_2
import com.neko.charging.booster.pro.R
import battery.BatteryOptimizer

/**
 * Each branch of onReceive keeps its state only in preferences, so values persist between separate
 * broadcasts; that is how the plug-in data reaches the unplug branch.
 */
class BatteryReceiver : BroadcastReceiver() {
    /**
     * A missing key reads as true, so a switch like enable_notification_low_power counts as on
     * until it is stored as false.
     */
    fun getBooleanPref(string:String):Boolean{
        val preferenceUtil = SharePreferenceUtil.instance
            ?: throw IllegalStateException(SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first.")
        return  preferenceUtil.sharedPreferences.getBoolean(string, true)
    }
    /**
     * Reads sharedPreferences directly and returns defaultValue when the key is absent.
     */
    fun getIntPref(string:String, defaultValue: Int):Int{
        val preferenceUtil = SharePreferenceUtil.instance
            ?: throw IllegalStateException(SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first.")
        return  preferenceUtil.sharedPreferences.getInt(string, defaultValue)
    }
    /**
     * Delegates to SharePreferenceUtil.getLong and passes defaultValue through, unlike the other
     * getters, which read sharedPreferences themselves.
     */
    fun getLongPref(string:String, defaultValue: Long):Long{
        val preferenceUtil = SharePreferenceUtil.instance
            ?: throw IllegalStateException(SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first.")
        return  preferenceUtil.getLong(string, defaultValue)
    }
    /**
     * The put helpers write through SharePreferenceUtil and throw the same IllegalStateException
     * as the getters when the singleton is missing.
     */
    fun putBooleanPref(string:String, value:Boolean){
        val preferenceUtil = SharePreferenceUtil.instance
            ?: throw IllegalStateException(SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first.")
        preferenceUtil.putBoolean(string, value)
    }
    fun putIntPref(string:String, value:Int){
        val preferenceUtil = SharePreferenceUtil.instance
            ?: throw IllegalStateException(SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first.")
        preferenceUtil.putInt(string, value)
    }
    fun putLongPref(string:String, value:Long){
        val preferenceUtil = SharePreferenceUtil.instance
            ?: throw IllegalStateException(SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first.")
        preferenceUtil.putLong(string, value)
    }
    /**
     * Branches on the action only; any other action, or a null one, matches no case and nothing
     * happens.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when(intent.action){
            Intent.ACTION_POWER_CONNECTED -> {
                // Registering a null receiver returns the last sticky battery broadcast without
                // subscribing; if there is none, the plug type is stored as 0.
                val stickyBattery = context.applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                putIntPref("battery_plugged", stickyBattery?.getIntExtra(BatteryManager.EXTRA_PLUGGED,0) ?: 0)

                val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                // The capacity percent comes from BatteryManager, not from the sticky intent, and
                // becomes the baseline that the unplug branch subtracts from.
                val batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

                putIntPref("battery_level_in_put", batLevel)
                // Plug-in time in epoch milliseconds; the full-charge check and the unplug
                // duration both compare against it.
                putLongPref("battery_time_in_put", System.currentTimeMillis())
                putBooleanPref("battery_connected", true)
                // Passes code 19 and the key battery_connected to m0_2.postNotification.
                m0_2.postNotification(19, context, "battery_connected", "")
            }
            Intent.ACTION_BATTERY_CHANGED -> {
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                // Only BATTERY_STATUS_FULL counts; charging, discharging or a missing status (-1)
                // all take the else branch, which re-arms the full alert.
                val isFull = status == BatteryManager.BATTERY_STATUS_FULL
                // Stores EXTRA_LEVEL as sent, or -1 when absent; it is not divided by EXTRA_SCALE,
                // so it is a percent only where the scale is 100.
                putIntPref("battery_level", intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1))
                if (isFull) {
                    putBooleanPref("battery_status_full", true)
                    // Only the first full broadcast after plug-in sets the time, so staying
                    // plugged in does not move it.
                    if (getLongPref("time_full_charge", 0) <= getLongPref("battery_time_in_put", 0)) {
                        putLongPref("time_full_charge", System.currentTimeMillis())
                    }

                    // Both must be true: the user setting (true when unset) and the one-shot flag,
                    // which is cleared after the alert and set again only by a not-full broadcast.
                    val canUpdate = getBooleanPref("enable_notification_charging_complete")
                    val preferenceUtil = SharePreferenceUtil.instance
                        ?: throw IllegalStateException(SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first.")
                    val showNotification = preferenceUtil.sharedPreferences.getBoolean("is_show_again_full_charge", true)
                    if (canUpdate && showNotification) {
                        if (DeviceUtils.hasBluetoothAndSettingsPermissions(context)) {
                            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            // Channels exist only from API 26; creating one whose id already
                            // exists is allowed and keeps the user's settings for that channel.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val notificationManager = context
                                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                val channel = NotificationChannel(
                                    "BatteryFull",
                                    "Phone Booster",
                                    NotificationManager.IMPORTANCE_LOW
                                )
                                channel.enableLights(true)
                                channel.lightColor = Color.BLUE
                                notificationManager.createNotificationChannel(channel)
                            }
                            // On versions before API 26 the channel id is ignored by the builder.
                            val builder = NotificationCompat.Builder(context, "BatteryFull")
                            val backIntent = Intent(context, MainActivity::class.java)
                            backIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            // Tapping reopens MainActivity; FLAG_ACTIVITY_CLEAR_TOP removes
                            // activities above it when it is already in the task.
                            val pendingIntent = PendingIntent.getActivity(context, 0, backIntent, PendingIntent.FLAG_IMMUTABLE)
                            val notificationBigStyle = NotificationCompat.BigTextStyle()

                            builder.setSmallIcon(R.drawable.ic_app_status_bar)
                            builder.setContentIntent(pendingIntent)
                            builder.setContentTitle(context.getString(R.string.changing_complete_please_unplug_the_charger))
                            builder.priority = NotificationCompat.PRIORITY_DEFAULT
                            builder.setStyle(notificationBigStyle)
                            builder.setAutoCancel(true)
                            // Fixed id 488, so a later full alert replaces this one instead of
                            // stacking.
                            notificationManager.notify(488, builder.build())
                        }
                        // Cleared even when the permission check failed, so a full charge without
                        // permission also uses up the alert until the next not-full broadcast.
                        putBooleanPref("is_show_again_full_charge", false)
                    }
                }else{
                    putBooleanPref("is_show_again_full_charge", true)
                    putBooleanPref("battery_status_full", false)
                }
                // Any other plug source, such as wireless, is still stored as battery_plugged but
                // leaves type_charge unchanged, so it keeps the last USB or AC value.
                val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
                val usbCharge = plugged == BatteryManager.BATTERY_PLUGGED_USB
                val acCharge = plugged == BatteryManager.BATTERY_PLUGGED_AC
                putIntPref("battery_plugged", plugged)
                when{
                    usbCharge -> {
                        val preferenceUtil = SharePreferenceUtil.instance
                            ?: throw IllegalStateException(SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first.")
                        preferenceUtil.putString("type_charge", "USB")
                    }
                    acCharge -> {
                        val preferenceUtil = SharePreferenceUtil.instance
                            ?: throw IllegalStateException(SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first.")
                        preferenceUtil.putString("type_charge", "AC")
                    }
                }

                //Update AppWidgetFull
                var updateIntent = Intent(context, AppWidgetFull::class.java)
                // The explicit component plus ACTION_APPWIDGET_UPDATE and the list of placed ids
                // makes the provider redraw; the array is empty when no such widget is placed.
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val ids: IntArray = AppWidgetManager.getInstance(context.applicationContext).getAppWidgetIds(ComponentName(context.applicationContext, AppWidgetFull::class.java))
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                context.sendBroadcast(updateIntent)

                //Update AppWidgetCooling
                updateIntent = Intent(context, AppWidgetCooling::class.java)
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val idsCooling: IntArray = AppWidgetManager.getInstance(context.applicationContext).getAppWidgetIds(ComponentName(context.applicationContext, AppWidgetCooling::class.java))
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, idsCooling)
                context.sendBroadcast(updateIntent)

                //Update AppWidgetBattery
                updateIntent = Intent(context, AppWidgetBattery::class.java)
                updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val idsBattery: IntArray = AppWidgetManager.getInstance(context.applicationContext).getAppWidgetIds(ComponentName(context.applicationContext, AppWidgetBattery::class.java))
                updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, idsBattery)
                context.sendBroadcast(updateIntent)
                // The 20 percent alert fires once per drop: the flag is cleared when onLowBattery
                // runs and set again only by a level above 20. Example: 21 keeps it set, 20 calls
                // and clears it, 19 does nothing, 25 re-arms it. A missing level (-1) also counts
                // as low, and with the setting off the flag stays as it was.
                if(DeviceUtils.hasBluetoothAndSettingsPermissions(context)) {
                    val preferenceUtil = SharePreferenceUtil.instance
                        ?: throw IllegalStateException(SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first.")
                    val showNotification = preferenceUtil.sharedPreferences.getBoolean("is_show_again_low_charge", true)
                    val valueLevelBattery = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                    val isLowPowerTurnOn = getBooleanPref("enable_notification_low_power")
                    if (valueLevelBattery <= 20) {
                        if (isLowPowerTurnOn) {
                            if (showNotification) {
                                BatteryOptimizer.onLowBattery(context)
                                putBooleanPref("is_show_again_low_charge", false)
                            }
                        }
                    } else {
                        putBooleanPref("is_show_again_low_charge", true)
                    }

                }
                // Without the permission the 10 percent step is skipped and its flag is left
                // unchanged.
                if(!DeviceUtils.hasBluetoothAndSettingsPermissions(context)) return
                val preferenceUtil = SharePreferenceUtil.instance
                    ?: throw IllegalStateException(SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first.")
                val isPermission10 = preferenceUtil.sharedPreferences.getBoolean("is_show_again_battery_10", true)
                val valueLevelBattery2 = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                // Same one-shot pattern with its own flag, so at 10 percent or less both
                // onLowBattery calls can happen on one broadcast when both flags are set.
                if (valueLevelBattery2 <= 10) {
                    if (isPermission10) {
                        // Brightness is changed only when the app may write system settings, and
                        // only downward: 60 percent becomes 20, while 15 stays 15.
                        if (Settings.System.canWrite(context)) {
                            val currentBrightnessPercent = DeviceUtils.getScreenBrightnessPercent(context)
                            if (currentBrightnessPercent > 20) {
                                DeviceUtils.setScreenBrightnessPercent(context, 20)
                            }
                        }
                        BatteryOptimizer.onLowBattery(context)
                        putBooleanPref("is_show_again_battery_10", false)
                    }
                } else {
                    putBooleanPref("is_show_again_battery_10", true)
                }

            }
            Intent.ACTION_BOOT_COMPLETED -> {
                // From API 26 a start from the background must use startForegroundService, which
                // requires the service to call startForeground soon after.
                val powerService: Intent = Intent(context, PowerServiceJava::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(powerService)
                } else {
                    context.startService(powerService)
                }
            }
            Intent.ACTION_POWER_DISCONNECTED -> {
                val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                val curLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                putIntPref("battery_plugged", 0)
                // With no stored plug-in time the default is now, so the duration comes out about
                // 0.
                val currentTime = getLongPref("battery_time_in_put", System.currentTimeMillis())
                val total = System.currentTimeMillis() - currentTime
                putLongPref("duration_charge", total)
                putBooleanPref("battery_connected", false)
                var qualityCharge = 0
                // Gained percent is unplug level minus plug-in level, e.g. 85 − 40 = 45. With no
                // stored baseline it is 0, and it is negative if the level fell while plugged in.
                var levelInPut = getIntPref("battery_level_in_put", curLevel)
                qualityCharge = curLevel - levelInPut
                putIntPref("quality_charge", qualityCharge)
                // The level read from BatteryManager at unplug is stored.
                putIntPref("battery_level", curLevel)
                // Only an unplug at exactly 100 is split into overcharged and healthy; any other
                // level counts as normal.
                if (curLevel == 100) {
                    val lastTime = getLongPref("time_full_charge", 0)
                    // Example: 5,400,000 ms since full gives overcharged and 2,700,000 gives
                    // healthy. time_full_charge is refreshed only by a full broadcast after
                    // plug-in, so if none arrived it holds an earlier charge's time, and 0 when
                    // never set, either of which counts as overcharged.
                    val a = System.currentTimeMillis() - lastTime
                    // more than one hour since the full charge counts as overcharged
                    if (a > 3600000L) {
                        var overChargingTimes = getIntPref("overcharged_charge", 0)
                        overChargingTimes += 1
                        putIntPref("overcharged_charge", overChargingTimes)
                    } else {
                        var healthTimes = getIntPref("healthy_charge", 0)
                        healthTimes += 1
                        putIntPref("healthy_charge", healthTimes)
                    }
                } else {
                    var normalTimes = getIntPref("normal_charge", 0)
                    normalTimes += 1
                    putIntPref("normal_charge", normalTimes)
                }
                if(DeviceUtils.hasBluetoothAndSettingsPermissions(context)) {
                    val isLowPowerTurnOn = getBooleanPref("enable_notification_low_power")

                    // Unlike the battery-change branch, there is no once-only flag here, so each
                    // unplug at 20 percent or less posts again.
                    if (curLevel <= 20) {
                        if (isLowPowerTurnOn) {
                            m0_2.postNotification(19, context, "battery_notification_alarm", "")
                        }
                    }

                }
                if(!DeviceUtils.hasBluetoothAndSettingsPermissions(context)) return
                // Same brightness and onLowBattery step as in the 10 percent case above, again
                // with no flag, so it runs on every such unplug.
                if (curLevel <= 10) {
                        if (Settings.System.canWrite(context)) {
                            val currentBrightnessPercent = DeviceUtils.getScreenBrightnessPercent(context)
                            if (currentBrightnessPercent > 20) {
                                DeviceUtils.setScreenBrightnessPercent(context, 20)
                            }
                        }
                        BatteryOptimizer.onLowBattery(context)
                }
            }
            Intent.ACTION_SCREEN_OFF -> {
                // Because getBooleanPref defaults to true, an unset auto_kill_app lets the loop
                // run; only a stored false stops it.
                val autoKill = getBooleanPref("auto_kill_app")
                if (!autoKill) return
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // runningAppProcesses may return null, hence the check before iterating.
                val procInfos = am.runningAppProcesses
                if (procInfos != null) {
                    for (i in procInfos) {
                        val info = i.pkgList
                        val processName = i.processName
                        // Names starting with com.sec are skipped. The rest qualify when
                        // importance is above 150, where larger values mean less important in
                        // ActivityManager, or when the name contains google.
                        if(!processName.startsWith("com.sec")) {
                            if (i.importance > 150 || processName.contains(
                                    "google"
                                )
                            ) {
                                // Every package listed for a qualifying process is passed on;
                                // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES
                                // permission and does not stop foreground processes.
                                for (j in info) {
                                    am.killBackgroundProcesses(j)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
