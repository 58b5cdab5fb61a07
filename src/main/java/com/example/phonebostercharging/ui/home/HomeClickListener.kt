/*
 * Handles a click on one of the home screen's tiles, where the integer action passed in picks
 * which feature runs. Most branches first set the shared HomeFragment.currentOptimize. They then
 * navigate through the fragment, toggle a device setting directly, or open the matching system
 * settings screen. When a permission is missing, the fragment's permission dialog is shown, and
 * its Continue callback sends the user to grant it. The Wi-Fi and mobile data branches stop with a
 * toast instead of acting when the change could leave the device offline.
 */
package com.example.phonebostercharging.ui.home

import android.Manifest
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.content.pm.PackageManager
import android.widget.Toast
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.example.phonebostercharging.utils.OptimizeEnum
import com.example.phonebostercharging.utils.PermissionEnum
import com.neko.charging.booster.pro.R
import app.device.DeviceUtils

/**
 * The fragment supplies navigation, the Wi-Fi and audio managers, dialogs and launchers. Action
 * values 0 to 12 each have a branch, and any other value falls through to the ringer-mode branch.
 */
class HomeClickListener(private val fragment: HomeFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Branches 0, 5, 7, 8 and 9 record the chosen feature in currentOptimize before handing
        // off to the fragment. Branch 6 navigates without touching currentOptimize.
        when(action) {
            0 -> { // Fast Charging
                HomeFragment.currentOptimize = OptimizeEnum.FastCharging
                fragment.optimizeBattery()
            }
            7 -> { // Phone Booster
                HomeFragment.currentOptimize = OptimizeEnum.PhoneBooster
                fragment.navigateBooster()
            }
            5 -> { // Clean
                HomeFragment.currentOptimize = OptimizeEnum.Clean
                fragment.navigateClean()
            }
            8 -> { // Antivirus
                HomeFragment.currentOptimize = OptimizeEnum.Antivirus
                fragment.navigateAntivirus()
            }
            9 -> { // Cooling
                HomeFragment.currentOptimize = OptimizeEnum.Cooling
                fragment.navigateCooling()
            }
            6 -> { // App Manager
                fragment.navigateIfPresent(R.id.action_homeFragment_to_appManagerFragment)
            }
            10 -> { // Wi-Fi
                val context = fragment.requireContext()
                // Without mobile data, turning Wi-Fi off would drop the connection
                if (!DeviceUtils.isMobileDataEnabled(context) && (fragment.wifiManager == null || fragment.wifiManager!!.isWifiEnabled)) {
                    // The toast appears when mobile data is off and Wi-Fi is either on or has no
                    // WifiManager. For example, with data off and Wi-Fi on, it shows the toast and
                    // returns, so currentOptimize stays unchanged.
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_do_not_disconnect_from_the_internet_for_a_better_experience), Toast.LENGTH_SHORT).show()
                    return
                }
                HomeFragment.currentOptimize = OptimizeEnum.ChangeSettings
                // Below API 29 the app toggles Wi-Fi itself. From API 29 on, apps can no longer
                // switch Wi-Fi, so the system Wi-Fi panel is opened instead.
                if (Build.VERSION.SDK_INT < 29) {
                    fragment.wifiManager?.let { wm -> wm.setWifiEnabled(!wm.isWifiEnabled) }
                } else {
                    val panelIntent = Intent(Settings.Panel.ACTION_WIFI)
                    fragment.startActivity(panelIntent)
                }
            }
            11 -> { // Data Usage
                val context = fragment.requireContext()
                // Airplane mode is checked first because mobile data cannot connect while it is
                // on.
                if (DeviceUtils.isAirplaneModeOn(context)) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.cannot_connect_to_mobile_network_while_airplane_mode_is_on), Toast.LENGTH_SHORT).show()
                    return
                }
                // Without Wi-Fi, turning mobile data off would drop the connection
                if (!(fragment.wifiManager != null && fragment.wifiManager!!.isWifiEnabled) && DeviceUtils.isMobileDataEnabled(context)) {
                    // This stops the branch only when Wi-Fi is off or unavailable while data is
                    // on. With data already off, the branch goes on so the user can turn data on.
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_do_not_disconnect_from_the_internet_for_a_better_experience), Toast.LENGTH_SHORT).show()
                    return
                }
                try {
                    HomeFragment.currentOptimize = OptimizeEnum.ChangeSettings
                    val intent = Intent()
                    // The explicit data-usage screen may not exist on a given device. Any
                    // exception from starting it falls back to the data roaming settings screen.
                    intent.component = ComponentName("com.android.settings", "com.android.settings.Settings${'$'}DataUsageSummaryActivity")
                    fragment.startActivity(intent)
                } catch (e: java.lang.Exception) {
                    fragment.startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
                }
            }
            12 -> { // Bluetooth
                HomeFragment.currentOptimize = OptimizeEnum.ChangeSettings
                // Before Android 12 (S), Bluetooth control needs both BLUETOOTH and
                // BLUETOOTH_ADMIN, while from S it needs BLUETOOTH_CONNECT. If any one of these is
                // not granted, the dialog path is taken.
                val perSetting = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
                } else {
                    arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
                }
                val isNotGranted = perSetting.any {
                    ContextCompat.checkSelfPermission(fragment.requireContext(), it) != PackageManager.PERMISSION_GRANTED
                }
                if (isNotGranted) {
                    // Above R means S or later, where the permission is a runtime one and is
                    // requested through resultLauncherBluetooth.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                        fragment.showPermissionDialog(
                            arrayListOf(PermissionEnum.Bluetooth),
                            object : ClickCallback {
                                override fun onContinue(type: HeadsUpDialog.Type?) {
                                    fragment.resultLauncherBluetooth.launch(PermissionEnum.Bluetooth.value)
                                }
                                override fun onContinueSpecial() {}
                                override fun onCancel() {}
                            }, true
                        )
                    } else {
                        fragment.showPermissionDialog(
                            arrayListOf(),
                            object : ClickCallback {
                                override fun onContinue(type: HeadsUpDialog.Type?) {
                                    // On this older path, releases below JELLY_BEAN_MR2 disable
                                    // the adapter directly. Later releases open the system
                                    // Bluetooth settings screen as a single-top launcher intent.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                                        bluetoothAdapter.disable()
                                    } else {
                                        val intent = Intent(Intent.ACTION_MAIN, null)
                                        intent.addCategory(Intent.CATEGORY_LAUNCHER)
                                        val cn = ComponentName("com.android.settings", "com.android.settings.bluetooth.BluetoothSettings")
                                        intent.component = cn
                                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        fragment.startActivity(intent)
                                    }
                                }
                                override fun onContinueSpecial() {}
                                override fun onCancel() {}
                            }, true
                        )
                    }
                } else {
                    // With every needed permission granted, the fragment toggles Bluetooth itself.
                    fragment.toggleBluetooth()
                }
            }
            3 -> { // Location
                HomeFragment.currentOptimize = OptimizeEnum.ChangeSettings
                val viewIntent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                // These settings screens are started from the context with FLAG_ACTIVITY_NEW_TASK,
                // so they open in their own task.
                viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                fragment.requireContext().startActivity(viewIntent)
            }
            1 -> { // Airplane Mode
                HomeFragment.currentOptimize = OptimizeEnum.ChangeSettings
                val context = fragment.requireContext()
                val intent = Intent(android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            2 -> { // Needs write-settings permission
                HomeFragment.currentOptimize = OptimizeEnum.ChangeSettings
                val context = fragment.requireContext()
                // Writing system settings needs the special write-settings grant. Until the user
                // grants it, the dialog's Continue opens this app's own grant page, addressed by
                // its package URI.
                if (Settings.System.canWrite(context)) {
                    pg.a_2.t(context)
                } else {
                    fragment.showPermissionDialog(
                        arrayListOf(PermissionEnum.WriteSettings),
                        object : ClickCallback {
                            override fun onContinue(type: HeadsUpDialog.Type?) {
                                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                                intent.data = Uri.parse("package:" + fragment.requireContext().packageName)
                                fragment.startActivity(intent)
                            }
                            override fun onContinueSpecial() {}
                            override fun onCancel() {}
                        }, true
                    )
                }
            }
            4 -> {
                // After the interstitial, the add-widget screen opens; currentOptimize is left
                // unchanged.
                fragment.showInterstitialAd { AddWidgetAction(fragment)() }
            }
            else -> { // Ringer mode
                HomeFragment.currentOptimize = OptimizeEnum.ChangeSettings
                val notificationManager = fragment.requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Changing the ringer mode into or out of silent needs notification-policy (Do Not
                // Disturb) access on newer Android. Without it, the user is sent to that access
                // screen instead.
                if (notificationManager.isNotificationPolicyAccessGranted) {
                    fragment.audioManager?.let { am ->
                        try {
                            // Each tap moves one step around the cycle normal, vibrate, silent,
                            // normal; for example, vibrate becomes silent. Any exception from the
                            // setter is swallowed, so a refused change leaves the mode as it was.
                            when (am.ringerMode) {
                                AudioManager.RINGER_MODE_SILENT -> am.ringerMode = AudioManager.RINGER_MODE_NORMAL
                                AudioManager.RINGER_MODE_VIBRATE -> am.ringerMode = AudioManager.RINGER_MODE_SILENT
                                AudioManager.RINGER_MODE_NORMAL -> am.ringerMode = AudioManager.RINGER_MODE_VIBRATE
                            }
                        } catch (e: Exception) {}
                    }
                } else {
                    fragment.showPermissionDialog(
                        arrayListOf(PermissionEnum.DoNotDisturb),
                        object : ClickCallback {
                            override fun onContinue(type: HeadsUpDialog.Type?) {
                                fragment.startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
                            }
                            override fun onContinueSpecial() {}
                            override fun onCancel() {}
                        }, true
                    )
                }
            }
        }
    }
}
