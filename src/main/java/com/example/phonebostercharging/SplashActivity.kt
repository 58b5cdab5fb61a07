/*
 * Runs the launch screen. onCreate marks the splash stage, may switch Wi-Fi on, stores the battery
 * level and registers a package add/remove receiver. It starts PowerServiceJava if it is not
 * running, prunes and refreshes timed values in shared preferences, clears notifications and
 * initializes SDKs. Without a network it waits 2 seconds; otherwise it starts the timer and loads
 * an interstitial through the shared adManager. Every path ends in startMain, which opens
 * MainActivity, finishes this activity and shows a loaded interstitial. The companion fields
 * outlive the activity and are shared with MainActivity.
 */
package com.example.phonebostercharging

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

import com.example.phonebostercharging.receiver.ScreenEventReceiver
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import cc.FullScreenContentListener

import app.di.BaseActivity
import app.di.SplashTimer

import com.example.phonebostercharging.model.MyApplicationInfo
import com.example.phonebostercharging.service.PowerServiceJava
import app.device.JunkAds
import app.device.DeviceUtils
import com.example.phonebostercharging.utils.SharePreferenceUtil
import com.facebook.internal.m0_2
import com.melrovik.libads.AdsFlags
import com.melrovik.libads.InterstitialAdManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.neko.charging.booster.pro.R
import com.neko.charging.booster.pro.databinding.ActivitySplashBinding

import kotlinx.coroutines.launch

import listeners.AdCloseCallback
import listeners.PaidEventListener

import sdk.SdkInitializer

@Suppress("DEPRECATION")
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(1) {
    /**
     * Started only on the network path in onCreate, and cancelled in startMain.
     */
    val timer = SplashTimer(this)
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    var packageReceiver: ScreenEventReceiver = ScreenEventReceiver(this, 7)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reset on every splash launch; MainActivity.onCreate sets it back to true.
        skipAds = false
        AdsFlags.isSplashScreen = true
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)

        App.isSplashStarted = true
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        val sdkInt = Build.VERSION.SDK_INT
        val wifiManager = this.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // Wi-Fi is switched on only when it is off, DeviceUtils.isWifiRestricted returns false,
        // and the device runs below Android 10 (API 29). From API 29, setWifiEnabled has no effect
        // for regular apps.
        if (!wifiManager.isWifiEnabled) {
            if (!DeviceUtils.isWifiRestricted(this) && sdkInt < Build.VERSION_CODES.Q) {
                @Suppress("DEPRECATION")
                wifiManager.setWifiEnabled(true)
            }
        }

        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)

        val levelBattery: Int = DeviceUtils.getBatteryLevel(applicationContext)
        val preferenceUtil = SharePreferenceUtil.instance
            ?: throw IllegalStateException("${SharePreferenceUtil::class.java.simpleName} is not initialized, call initializeInstance(..) method first.")
        preferenceUtil.putInt("battery_level", levelBattery)
        // Despite its name, this filter matches package install and removal. These broadcasts
        // carry a package: URI, so the filter needs the package data scheme to match them.
        val batteryFilter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }
        registerReceiver(packageReceiver, batteryFilter)

        var serviceRunning = false
        val manager = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Scans running services for PowerServiceJava by class name. From Android 8,
        // getRunningServices returns only this app's own services, which is all this check needs.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (PowerServiceJava::class.java.name == service.service.className) {
                serviceRunning = true
                break
            }
        }
        if (!serviceRunning) {
            PowerServiceJava.startPowerService(this)
        }
        // Drop apps optimized longer ago than a random 5..10 minutes
        try {
            // The threshold is drawn in whole minutes. For example, 7 gives 7 × 60 × 1000 = 420000
            // ms.
            val randomMinute = (5..10).random() * 60 * 1000
            val listPreferenceUtil = SharePreferenceUtil.instance
                ?: throw IllegalStateException("${SharePreferenceUtil::class.java.simpleName} is not initialized, call initializeInstance(..) method first.")
            var listAppOptimizeMinAgo: MutableList<MyApplicationInfo> = ArrayList()
            val serializedObject = listPreferenceUtil.sharedPreferences.getString("key_list_app_optimized_5_min_ago", null)
            // With no stored string the list stays empty, so nothing is removed and an empty JSON
            // array is written back.
            if (serializedObject != null) {
                val type = object : TypeToken<MutableList<MyApplicationInfo?>?>() {}.type
                listAppOptimizeMinAgo = Gson().fromJson(serializedObject, type)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val listAppRemove = ArrayList<MyApplicationInfo>()
            for (app in listAppOptimizeMinAgo) {
                // Example: an entry optimized 8 minutes ago is removed when the draw is 5 to 8 and
                // kept when it is 9 or 10. A null timeOptimized throws here; like any exception in
                // this block, it is caught below and the stored list stays unchanged.
                if ((currentTimeMillis - app.timeOptimized!!) >= randomMinute) {
                    listAppRemove.add(app)
                }
            }
            // Entries are collected first and removed after the loop, because removing while
            // iterating the list would throw ConcurrentModificationException.
            listAppOptimizeMinAgo.removeAll(listAppRemove)
            val savePreferenceUtil = SharePreferenceUtil.instance
                ?: throw IllegalStateException("${SharePreferenceUtil::class.java.simpleName} is not initialized, call initializeInstance(..) method first.")
            val json = Gson().toJson(listAppOptimizeMinAgo)
            // apply writes the pruned list asynchronously.
            savePreferenceUtil.sharedPreferences.edit().putString("key_list_app_optimized_5_min_ago", json).apply()
        } catch (e: Exception) {
        }

        // For each package name, the stored value is refreshed once more than a random 3 to 10
        // minutes have passed since its stored time. Refreshing sets the value to a random 1000 to
        // 10000 and the time to now. A missing time reads as 0, so the first run always refreshes.
        // Example: stored 4 minutes ago, a draw of 3 refreshes and a draw of 5 keeps the value.
        for (packageName in JunkAds.ads) {
            val timeByte =
                SharePreferenceUtil.getInstance().getLong("${packageName}_time_byte", 0L)
            val timeStep = System.currentTimeMillis() - timeByte
            if (timeStep > (3..10).random() * 60 * 1000) {
                SharePreferenceUtil.getInstance().putLong("${packageName}_byte", (1000..10000).random().toLong())
                SharePreferenceUtil.getInstance().putLong("${packageName}_time_byte", System.currentTimeMillis())
            }
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancelAll()

        m0_2.scheduleAlarms(this.applicationContext)
        SdkInitializer.initialize(this.applicationContext)

        // activeNetworkInfo is null when there is no active network. Any NullPointerException on
        // the way, such as a null service cast to ConnectivityManager, also counts as no network.
        val haveNetwork: Boolean = try {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            (activeNetwork != null && activeNetwork.isConnected)
        } catch (e: NullPointerException) {
            e.printStackTrace()
            false
        }

        // Without a network, no ad is requested and startMain runs after 2 seconds.
        if (!haveNetwork) {
            Handler(Looper.getMainLooper()).postDelayed({
                startMain()
            }, 2000)
        } else {
            // Stored in the companion so startMain can reach the loaded ad. It is set only on this
            // path, so a manager from an earlier launch can still be held after a no-network
            // start.
            adManager = InterstitialAdManager(this@SplashActivity)
            timer.start()
            // The first callback dismisses the loading dialog and opens the main screen after 500
            // ms; the second opens it at once. Which callback runs is decided inside loadAds.
            adManager?.loadAds({
                loadingDialog?.dismissDialog()

                Handler(Looper.getMainLooper()).postDelayed({
                    startMain()
                }, 500)
            }, {
                startMain()
            })
        }
    }

    /**
     * Reached from the no-network delay or from either loadAds callback. The timer is cancelled
     * even when it was never started.
     */
    fun startMain() {
        timer.cancel()
        // The coroutine runs on the main thread and is cancelled when this activity is destroyed.
        // finish only requests destruction, so the ad code after it still runs.
        lifecycleScope.launch {
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            startActivity(intent)
            finish()
            val manager = adManager
            if (manager != null) {
                val adCloseCallback = AdCloseCallback()
                // Show the loaded interstitial on top of the main screen
                if (manager.interstitialAd != null) {
                    InterstitialAdManager.mobileAdsConfigured = true
                    // Removes the pending timeoutTask and drops the handler, so that runnable does
                    // not run once the ad is being shown.
                    val timeoutRunnable = manager.timeoutTask
                    if (timeoutRunnable != null) {
                        manager.timeoutHandler?.removeCallbacks(timeoutRunnable)
                    }
                    manager.timeoutHandler = null
                    // The full-screen callback receives the close callback, the manager and this
                    // activity.
                    manager.interstitialAd?.setFullScreenContentCallback(
                        FullScreenContentListener(adCloseCallback, manager, this@SplashActivity)
                    )
                    // Every paid event builds a new PaidEventListener with the manager and 18.
                    manager.interstitialAd?.setOnPaidEventListener { adValue ->
                        PaidEventListener(manager, 18).onPaidEvent(adValue)
                    }
                    manager.interstitialAd?.let {
                        // Shown with this activity, which is already finishing while MainActivity
                        // starts.
                        it.show(this@SplashActivity)
                        InterstitialAdManager.mobileAdsConfigured = true
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    companion object {
        /**
         * Set false on each splash launch and true by MainActivity.onCreate.
         */
        var skipAds: Boolean = false
        /**
         * Holds the interstitial manager from onCreate until startMain reads it.
         */
        var adManager: InterstitialAdManager? = null
    }
}
