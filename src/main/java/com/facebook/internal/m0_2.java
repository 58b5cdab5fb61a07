package com.facebook.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.example.phonebostercharging.model.AlarmData;
import com.example.phonebostercharging.utils.SharePreferenceUtil;
import com.neko.charging.booster.pro.R;

import java.lang.reflect.Method;

import scheduler.AlarmScheduler;

/**
 * Reflection helpers that give null instead of throwing, the Facebook app-id lookup, and the
 * app's alarms and notifications.
 */
public final class m0_2 {
    static final long MINUTE = 60_000L;
    static final int HISTORY_MINUTES = 60;
    static final int CLEAN_MINUTES = 24 * 60;
    static final int UNINSTALL_MINUTES = 3 * 24 * 60;

    private m0_2() {
    }

    /** The named public method of the named class, or null when either is missing. */
    public static Method findMethod(String className, String methodName, Class... parameterTypes) {
        try {
            return findMethod(Class.forName(className), methodName, parameterTypes);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The named public method of the class, or null when it is missing. */
    public static Method findMethod(Class type, String methodName, Class... parameterTypes) {
        try {
            return type.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Calls the method; null when the call fails. */
    public static Object invokeOrNull(Object receiver, Method method, Object... args) {
        try {
            return method.invoke(receiver, args);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * (Re)schedules the app's alarms: the battery-history sampling (140), the clean reminder (19),
     * a day after the last clean (key_time_clean_notification_alarm), and the reminder to
     * uninstall unused apps (21). A stored alarm keeps its time.
     */
    public static void scheduleAlarms(Context context) {
        SharePreferenceUtil preferences = SharePreferenceUtil.Companion.getInstance();
        long now = System.currentTimeMillis();
        AlarmData history = AlarmScheduler.stored(140);
        AlarmScheduler.schedule(context, history != null ? history
                : new AlarmData(140, now + HISTORY_MINUTES * MINUTE, "battery_history_alarm", true, HISTORY_MINUTES));
        long lastClean = preferences.getLong("key_time_clean_notification_alarm", now);
        AlarmScheduler.schedule(context, new AlarmData(19, lastClean + CLEAN_MINUTES * MINUTE, "clean_notification_alarm", true, CLEAN_MINUTES));
        AlarmData uninstall = AlarmScheduler.stored(21);
        AlarmScheduler.schedule(context, uninstall != null ? uninstall
                : new AlarmData(21, now + UNINSTALL_MINUTES * MINUTE, "uninstall_app_notification_alarm_use", true,
                        UNINSTALL_MINUTES));
    }

    /**
     * Posts the app's notification of this type under id: charger connected and low battery open
     * fast charging, the clean reminder opens junk clean (unless its setting is off), the uninstall
     * reminder opens the app manager. A non-empty text replaces the type's own.
     */
    public static void postNotification(int id, Context context, String type, String text) {
        int title;
        int content;
        String feature;
        switch (type) {
            case "battery_connected":
                title = R.string.notification_charger_connected;
                content = R.string.notification_optimize_charging;
                feature = "battery";
                break;
            case "battery_notification_alarm":
                title = R.string.notification_low_battery;
                content = R.string.notification_optimize_charging;
                feature = "battery";
                break;
            case "clean_notification_alarm":
                if (!SharePreferenceUtil.Companion.getInstance().getBoolean("notification_clean_up_trash", true)) {
                    return;
                }
                title = R.string.notification_clean_title;
                content = R.string.notification_clean_text;
                feature = "clean";
                break;
            case "uninstall_app_notification_alarm_use":
                title = R.string.notification_uninstall_title;
                content = R.string.notification_uninstall_text;
                feature = "app_manager";
                break;
            default:
                return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel("notification_app", "Phone Booster", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // MainActivity, by name: this class is built before the screens are.
        Intent intent = new Intent().setClassName(context, "com.example.phonebostercharging.MainActivity");
        intent.putExtra("key_type_notification", feature);
        intent.putExtra("key_show_permission", false);
        intent.putExtra("key_id_notification", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        String body = text == null || text.isEmpty() ? context.getString(content) : text;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "notification_app")
                .setSmallIcon(R.drawable.ic_app_status_bar)
                .setContentTitle(context.getString(title))
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }

    /** The Facebook app id from the manifest's meta-data, or null when there is none. */
    public static String facebookAppId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object id = info.metaData == null ? null : info.metaData.get("com.facebook.sdk.ApplicationId");
            return id instanceof String ? (String) id : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
