/*
 * Screen that, while open, blocks the app-open ad and listens for the charger being unplugged. On
 * create it closes itself unless the stored `app_is_background` flag is true, then inflates its
 * binding and attaches two click listeners. On destroy it lifts the ad block and unregisters the
 * receiver.
 */
package com.example.phonebostercharging;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.phonebostercharging.receiver.ScreenEventReceiver;

import com.melrovik.libads.AppOpenAdManager;

import app.di.NotificationClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.base.AppBaseActivity;

import com.example.phonebostercharging.utils.SharePreferenceUtil;

public final class NotificationActivity extends AppBaseActivity {
    public b_2 binding;
    public ScreenEventReceiver powerDisconnectedReceiver;
    public static final int STATE = 0;

    public NotificationActivity() {
        // Created in the constructor so the same receiver instance is registered in onCreate and
        // unregistered in onDestroy.
        this.powerDisconnectedReceiver = new ScreenEventReceiver(this, 6);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the app-open ad from showing while this screen is up
        AppOpenAdManager.isBlocked = true;
        // Needs the singleton created in App.onCreate; otherwise this throws before any view is
        // set.
        SharePreferenceUtil preferenceUtil = SharePreferenceUtil.instance;
        if (preferenceUtil == null) {
            throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(),
                    " is not initialized, call initializeInstance(..) method first."));
        }
        if (!preferenceUtil.preferences.getBoolean("app_is_background", false)) {
            // finish() only schedules closing. The rest of onCreate still runs, so the receiver is
            // always registered here and always matched by unregisterReceiver in onDestroy.
            finish();
        }
        setContentView((binding = b_2.inflate(getLayoutInflater())).getRootLayout());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        // Registered at runtime for power-disconnected broadcasts only.
        registerReceiver(powerDisconnectedReceiver, intentFilter);
        ((ImageView) binding.target).setOnClickListener(new NotificationClickListener(this, 0));
        ((TextView) binding.state).setOnClickListener(new NotificationClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the block so App.onMoveToForeground can show app-open ads again.
        AppOpenAdManager.isBlocked = false;
        // Pairs with the registration in onCreate, which happens on every create.
        unregisterReceiver(powerDisconnectedReceiver);
    }
}
