/*
 * A foreground service that keeps a custom status notification on screen and listens for battery,
 * power and screen broadcasts. startPowerService launches it in the form the platform version
 * requires. onCreate registers a BatteryReceiver, creates the notification channel, and builds a
 * RemoteViews panel showing free memory and a temperature figure. It wires five tap targets to
 * MainActivity and calls startForeground. onDestroy unregisters the receiver, so the two lifecycle
 * methods must stay paired.
 */
package com.example.phonebostercharging.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.example.phonebostercharging.MainActivity;
import com.example.phonebostercharging.receiver.BatteryReceiver;
import com.neko.charging.booster.pro.R;

import java.util.Random;

import app.device.DeviceUtilsKt;

public class PowerServiceJava extends Service {
    public BatteryReceiver batteryReceiver;
    public RemoteViews remoteViews;
    public NotificationCompat.Builder notificationBuilder;

    /**
     * From Android O on, a background start must use startForegroundService. The service then has
     * to call startForeground within a short time or the system stops it with an error, and the
     * end of onCreate does that.
     */
    public static void startPowerService(Context context) {
        Intent intent = new Intent(context, PowerServiceJava.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static PowerServiceJava instance;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        instance = this;
        // Kept in a field because onDestroy must pass the same instance to unregisterReceiver.
        batteryReceiver = new BatteryReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_BATTERY_LOW);
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        intentFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(batteryReceiver, intentFilter);
        // On Android O and later, this id must match a created channel for the notification to
        // post. Lower versions have no channels.
        String channelId = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager1 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            channelId = "notification_service";
            // IMPORTANCE_LOW posts without sound. Calling createNotificationChannel again with an
            // existing id does not add a second channel.
            NotificationChannel channel = new NotificationChannel(channelId, "Phone Booster", NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(true);
            channel.setLightColor(Color.BLUE);
            notificationManager1.createNotificationChannel(channel);
        }

        remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification_foreground_optimize);
        notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setOngoing(true);

        notificationBuilder.setSmallIcon(R.drawable.ic_app_status_bar);
        notificationBuilder.setCustomContentView(remoteViews);
        // The builder keeps the last value set, so this overrides the earlier setOngoing(true) and
        // the notification is built as not ongoing.
        notificationBuilder.setOngoing(false);
        notificationBuilder.setShowWhen(false);
        Context context = this;

        int availableMemoryPercent = DeviceUtilsKt.getAvailableMemoryPercent(context);

        String memory = availableMemoryPercent + "%";
        // The progress bar runs from 0 to 100, so the percentage is used directly: 37 fills 37 of
        // 100 and the label reads 37%.
        remoteViews.setProgressBar(R.id.progressBar, 100, availableMemoryPercent, false);
        remoteViews.setTextViewText(R.id.tvProgress, memory);
        // nextInt(5) yields 0 to 4, so this shows a random value from 38 to 42 followed by the
        // degrees Celsius sign. It is not read from any sensor.
        String temperature = (new Random().nextInt(5) + 38) + " \u2103";
        remoteViews.setTextViewText(R.id.tvProgressCooling, temperature);

        // Notification
        {
            // Each tap target opens MainActivity with key_type_notification naming the screen.
            // CLEAR_TOP drops any activities stacked above an existing MainActivity.
            Intent intenBattery = new Intent(this, MainActivity.class);
            intenBattery.putExtra("key_type_notification", "battery");
            intenBattery.putExtra("key_show_permission", false);
            intenBattery.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request codes 60 to 64 keep the five PendingIntents distinct. The system ignores
            // extras when matching PendingIntents, so a shared code would make every button reuse
            // the first intent. FLAG_IMMUTABLE is required on Android 12 and later.
            PendingIntent peddingIntenParentBattery = PendingIntent.getActivity(this, 60, intenBattery, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.rlBattery, peddingIntenParentBattery);
        }
        {
            Intent intenBattery = new Intent(this, MainActivity.class);
            intenBattery.putExtra("key_type_notification", "boost");
            intenBattery.putExtra("key_show_permission", false);
            intenBattery.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent peddingIntenParentBattery = PendingIntent.getActivity(this, 61, intenBattery, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.rlBoost, peddingIntenParentBattery);
        }

        {
            Intent intenBattery = new Intent(this, MainActivity.class);
            intenBattery.putExtra("key_type_notification", "clean");
            intenBattery.putExtra("key_show_permission", false);
            intenBattery.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent peddingIntenParentBattery = PendingIntent.getActivity(this, 62, intenBattery, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.rlClean, peddingIntenParentBattery);
        }

        {
            Intent intenBattery = new Intent(this, MainActivity.class);
            intenBattery.putExtra("key_type_notification", "cooling");
            intenBattery.putExtra("key_show_permission", false);
            intenBattery.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent peddingIntenParentBattery = PendingIntent.getActivity(this, 63, intenBattery, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.rlCooling, peddingIntenParentBattery);
        }

        {
            Intent intenBattery = new Intent(this, MainActivity.class);
            intenBattery.putExtra("key_type_notification", "antivirus");
            intenBattery.putExtra("key_show_permission", false);
            intenBattery.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent peddingIntenParentBattery = PendingIntent.getActivity(this, 64, intenBattery, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.rlAntivirus, peddingIntenParentBattery);
        }

        int NOTIFICATION_ID = 123;
        // Promotes the service with id 123. A later notify under the same id replaces this
        // notification instead of adding another.
        startForeground(NOTIFICATION_ID,
                notificationBuilder.build()
        );
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver in onCreate. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(batteryReceiver);
    }
}
