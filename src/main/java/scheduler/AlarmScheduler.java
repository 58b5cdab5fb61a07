package scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.example.phonebostercharging.model.AlarmData;
import com.example.phonebostercharging.receiver.AlarmsReceiver;
import com.example.phonebostercharging.utils.SharePreferenceUtil;
import com.google.gson.Gson;

/** The app's alarm scheduling: each alarm is stored under its id's key and fires AlarmsReceiver. */
public final class AlarmScheduler {
    private AlarmScheduler() {
    }

    /** The key AlarmsReceiver reads an alarm of this id from. */
    static String key(int alarmId) {
        switch (alarmId) {
            case 19:
                return "clean_notification_alarm";
            case 21:
                return "uninstall_app_notification_alarm_use";
            default:
                return "battery_history_alarm";
        }
    }

    /** The stored alarm of this id, or null. */
    public static AlarmData stored(int alarmId) {
        String json = SharePreferenceUtil.Companion.getInstance().getString(key(alarmId), null);
        return json == null ? null : new Gson().fromJson(json, AlarmData.class);
    }

    /**
     * Schedules one alarm: a repeating alarm whose time has passed moves on by its repeat
     * (minutes) until it lies ahead; the alarm is stored with that time and set with AlarmManager
     * to send its id to AlarmsReceiver.
     */
    public static void schedule(Context context, AlarmData alarm) {
        long now = System.currentTimeMillis();
        if (alarm.getRepeated() && alarm.getRepeat() > 0) {
            long step = alarm.getRepeat() * 60_000L;
            if (alarm.getTime() <= now) {
                alarm.setTime(alarm.getTime() + ((now - alarm.getTime()) / step + 1) * step);
            }
        }
        SharePreferenceUtil.Companion.getInstance().putString(key(alarm.getAlarm_id()), new Gson().toJson(alarm));
        Intent intent = new Intent(context, AlarmsReceiver.class);
        intent.putExtra("alarm_id", alarm.getAlarm_id());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarm.getAlarm_id(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarm.getTime(), pendingIntent);
    }
}
