/*
 * Hosts the main screen. onCreate inflates the layout, loads a banner into frameBanner, ties the
 * bottom navigation to the NavHostFragment's controller, and registers the time and power
 * receivers for the activity's whole life. Each onResume marks the app as foreground in shared
 * preferences and calls checkPermissions. Once storage and usage access are both granted,
 * checkPermissions registers the network receiver and the mobile-data observer. onStop marks the
 * app as background and undoes that registration, and onDestroy unregisters the time and power
 * receivers. The networkWatchRegistered flag keeps the network register and unregister calls
 * paired.
 */
package com.example.phonebostercharging

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.TypedValue
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import app.di.BaseActivity
import app.di.BottomNavVisibilityListener
import app.di.SystemEventReceiver

import com.melrovik.libads.LeavingAppReset
import com.example.phonebostercharging.ui.dialogs.PermissionsDialog
import com.example.phonebostercharging.utils.PermissionEnum
import com.example.phonebostercharging.utils.SharePreferenceUtil
import com.melrovik.libads.AdsFlags
import com.melrovik.libads.AdaptiveBannerManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.neko.charging.booster.pro.R
import com.neko.charging.booster.pro.databinding.ActivityMainBinding

import app.dialog.BatteryInfoDialog
import app.dialog.ChargingNoticeDialog
import observer.ObserverHolder
import extensions.ViewUtils
import extensions.show

class MainActivity : BaseActivity(0) {

    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    var dialog: PermissionsDialog? = null
    var nativeAdTop: NativeAd? = null
    var nativeAdBottom: NativeAd? = null
    var settingsHelper: BatteryInfoDialog? = null
    var permissionHelper: ChargingNoticeDialog? = null
    var toast: Toast? = null
    /**
     * Each receiver and the observer gets this activity and its own integer (power 0, network 1,
     * time 2, observer 3). The numbers are only passed on here; how they are used lies in
     * SystemEventReceiver and ObserverHolder.
     */
    var powerReceiver: SystemEventReceiver = SystemEventReceiver(this, 0)
    val timeReceiver = SystemEventReceiver(this, 2)
    val networkReceiver = SystemEventReceiver(this, 1)
    var mobileDataObserver: ObserverHolder = ObserverHolder(this, Handler(), 3)
    /**
     * True only from the registration in checkPermissions until onStop unregisters. Repeated
     * onResume calls therefore register once, and onStop never unregisters something that was not
     * registered.
     */
    private var networkWatchRegistered = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadingDialog is nullable, so this does nothing when no loading dialog is held.
        loadingDialog?.dismissDialog()

        // Ends the splash stage. SplashActivity set isSplashScreen to true and skipAds to false in
        // its onCreate, and both are flipped back here.
        AdsFlags.isSplashScreen = false
        SplashActivity.skipAds = true
        // Keeps the screen on while this window is visible and turns the screen on when the
        // activity is shown.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdaptiveBannerManager.loadBanner(AdaptiveBannerManager(this), this.binding.frameBanner) {  }

        // Throws ClassCastException if nav_host_fragment is not a NavHostFragment.
        val host: NavHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as    NavHostFragment

        navController =    host.navController
        navController.addOnDestinationChangedListener(BottomNavVisibilityListener(this))
        // Taps on bottom items navigate to the destination with the same id, and the selected item
        // follows navigation. The listener added above runs on every destination change.
        NavigationUI.setupWithNavController(binding.bottomNavigationView, navController)

        // Lấy thẻ bao của mục menu
        val menuItemView = (binding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView)
        // Lấy item menu ở vị trí số 1
        val titleItemView = (menuItemView.getChildAt(1) as BottomNavigationItemView)
        // Clearing the tint list lets the icon at index 1 keep its own colors. The next call sizes
        // it to 40dp in pixels; with density 2.0 that is 40 × 2.0 = 80 px.
        titleItemView.setIconTintList(null)
        titleItemView.setIconSize(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            40.toFloat(),
            resources.displayMetrics
        ).toInt())

        // One Toast with empty text is created and kept in the field; it is not shown here.
        toast = Toast.makeText(this.applicationContext, "", Toast.LENGTH_SHORT)

        // Opens on the settings tab when the intent asks for it. Setting selectedItemId goes
        // through the navigation wiring above, so this must come after setupWithNavController.
        if (intent.getBooleanExtra("setting_notification", false)) {
            binding.bottomNavigationView.selectedItemId = R.id.settingFragment
        }

        // Registered here and unregistered in onDestroy, so the time and power receivers stay
        // active across onStop and onStart, unlike the network receiver.
        registerReceiver(timeReceiver, IntentFilter().apply { addAction(Intent.ACTION_TIME_CHANGED) })

        registerReceiver(powerReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        })

        // When the intent carries a key_id_notification other than the default -1, every
        // notification this app has posted is cancelled.
        if (intent.getIntExtra("key_id_notification", -1) != -1) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.cancelAll()
        }

        // Only constructed here; nothing in this class shows it.
        permissionHelper = ChargingNoticeDialog(this@MainActivity)

    }

    override fun onRestart() {
        super.onRestart()
        // LeavingAppReset.INSTANCE runs on the main thread 500 ms after the activity restarts.
        Handler(Looper.getMainLooper()).postDelayed(LeavingAppReset.INSTANCE, 500)

        // Lets an open PermissionsDialog recheck its permissions when the user returns to this
        // activity.
        dialog?.checkCurrentPermission()
    }

    override fun onResume() {
        super.onResume()
        // instance is null until SharePreferenceUtil has been initialized, and then this throws
        // IllegalStateException.
        val preferenceUtil = SharePreferenceUtil.instance
            ?: throw IllegalStateException("${SharePreferenceUtil::class.java.simpleName} is not initialized, call initializeInstance(..) method first.")
        preferenceUtil.putBoolean("app_is_background", false)
        // The Boolean result is ignored; the call is made for its registration side effect.
        checkPermissions()
    }

    override fun onStop() {
        super.onStop()
        val preferenceUtil = SharePreferenceUtil.instance
            ?: throw IllegalStateException("${SharePreferenceUtil::class.java.simpleName} is not initialized, call initializeInstance(..) method first.")
        preferenceUtil.putBoolean("app_is_background", true)
        // networkReceiver and mobileDataObserver are unregistered whenever checkPermissions
        // registered them.
        if (networkWatchRegistered) {
            unregisterReceiver(networkReceiver)
            contentResolver.unregisterContentObserver(mobileDataObserver)
            networkWatchRegistered = false
        }
    }

    override fun onDestroy() {
        unregisterReceiver(timeReceiver)
        unregisterReceiver(powerReceiver)
        super.onDestroy()
    }

    /**
     * Collects what is missing and returns true only when nothing is. Below Android 11 (API 30),
     * storage counts as granted only when both READ and WRITE_EXTERNAL_STORAGE are granted. From
     * API 30 on, it needs all-files access. Either case is reported as ManageExternalStorage.
     * Example: on API 29 with only READ granted, the list holds ManageExternalStorage and the
     * result is false.
     */
    fun checkPermissions(): Boolean {
        val listPermission = ArrayList<PermissionEnum>()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val context = applicationContext
            val permissions = arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
            )
            val isReadWriteGranted = permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
            if (!isReadWriteGranted) {
                listPermission.add(PermissionEnum.ManageExternalStorage)
            }
        } else if (!Environment.isExternalStorageManager()) {
            listPermission.add(PermissionEnum.ManageExternalStorage)
        }
        // Usage access is granted when the app op is allowed for this package
        val context = applicationContext
        var isUsageAccessGranted = false
        // If this app's own package cannot be found, the flag stays false and usage access is
        // reported missing.
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // Only MODE_ALLOWED counts as granted. Any other mode, such as MODE_DEFAULT or
            // MODE_IGNORED, leaves the flag false.
            if (appOpsManager.checkOpNoThrow(
                    "android:get_usage_stats",
                    applicationInfo.uid,
                    applicationInfo.packageName,
                ) == AppOpsManager.MODE_ALLOWED
            ) {
                isUsageAccessGranted = true
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        if (!isUsageAccessGranted) {
            listPermission.add(PermissionEnum.UsageAccessSettings)
        }
        // Once nothing is missing, two watches are added. The mobile_data secure setting is
        // observed (descendant URIs included), and Wi-Fi state and connectivity broadcasts go to
        // networkReceiver. The flag limits this to once per resume-to-stop span.
        if (listPermission.isEmpty() && !networkWatchRegistered) {
            networkWatchRegistered = true
            contentResolver.registerContentObserver(
                Settings.Secure.getUriFor("mobile_data"),
                true,
                mobileDataObserver,
            )
            registerReceiver(
                networkReceiver,
                IntentFilter().apply {
                    addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                    addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                },
            )
        }
        return listPermission.isEmpty()
    }

    fun showBottomNavigation() {
        binding.bottomNavigationView.show()
    }

    fun applyNavStyle() {
        ViewUtils.applyStyle(binding.bottomNavigationView)
    }
}
