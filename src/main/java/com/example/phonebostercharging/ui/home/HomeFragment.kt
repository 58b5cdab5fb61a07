/*
 * Drives the home screen: it builds its view binding by hand, attaches click handlers to each tile
 * and quick-setting button, and routes to the cleaning, fast-charging, booster, cooling, antivirus
 * and app-manager screens. Before cleaning or fast charging opens, the code checks runtime and
 * special permissions (Bluetooth, write-settings, storage, usage access). If any are missing, it
 * shows a permissions dialog stored on MainActivity, and the dialog's continue action does the
 * navigation. onCreate reads launch-intent extras to open success or notification targets,
 * onCreateView fills binding, and onViewCreated registers listeners, a battery receiver and
 * settings observers that onDestroyView and onDestroy unregister. notificationType and
 * currentOptimize live in the companion, so every instance shares them.
 */
package com.example.phonebostercharging.ui.home

import android.Manifest
import android.app.AppOpsManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.example.phonebostercharging.receiver.ScreenEventReceiver
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.y3
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings

import com.example.phonebostercharging.MainActivity
import com.example.phonebostercharging.custom.widget.BatteryOptimizeView
import com.example.phonebostercharging.custom.widget.ControlView
import com.example.phonebostercharging.model.Permission
import com.example.phonebostercharging.ui.dialogs.NativeAdDialog
import com.example.phonebostercharging.ui.dialogs.PermissionsDialog
import com.example.phonebostercharging.utils.OptimizeEnum
import com.example.phonebostercharging.utils.PermissionEnum
import com.melrovik.libads.NativeAdMediumView
import com.melrovik.libads.InterstitialAdManager
import com.melrovik.libads.NativeAdsManager
import com.google.android.gms.ads.nativead.NativeAd
import com.neko.charging.booster.pro.R

import databinding.HomeBinding

import device.ClickWrapper
import app.device.DeviceUtils
import com.example.phonebostercharging.utils.SharePreferenceUtil

import extensions.hide

import home.BaseAdsFragment
import home.CleanNavArgs
import home.DismissListener
import home.HomeBackPressedCallback
import home.HomeFragmentDirections
import home.ResultCallback
import home.SettingsObserver

import app.ui.list.ItemClickListener

import app.playable.PlayableCache

import kotlin.UninitializedPropertyAccessException

/**
 * initData and initViews below override hooks declared by BaseAdsFragment.
 */
class HomeFragment : BaseAdsFragment() {
    /**
     * Assigned only at the end of onCreateView; a read before that throws
     * UninitializedPropertyAccessException, which updateControlState catches.
     */
    lateinit var binding: HomeBinding
    var wifiManager: WifiManager? = null
    var bluetoothAdapter: BluetoothAdapter? = null
    var audioManager: AudioManager? = null
    /**
     * Reset to 0 on every onViewCreated.
     */
    var adCounter = 0
    /**
     * Filled in onCreate with the permissions the launch dialog asks for; this same list object is
     * handed to that dialog.
     */
    val pendingPermissions = ArrayList<PermissionEnum>()
    /**
     * Created in onViewCreated and shown from the diamond icon only while a network is connected.
     */
    lateinit var dialogNative: NativeAdDialog
    /**
     * Last native ad delivered in initViews; kept so onViewCreated can fill a recreated view
     * without waiting for a new load.
     */
    var nativeAd: NativeAd? = null

    /**
     * Watches the screen-brightness setting; registered in onViewCreated and unregistered in
     * onDestroyView, so its lifetime follows the view. It differs from mobileDataObserver only in
     * its final argument, 0 here and 1 there.
     */
    val settingsObserver: SettingsObserver = SettingsObserver(this, Handler(), 0)

    /**
     * Registered for ACTION_BATTERY_CHANGED in onViewCreated and unregistered in onDestroyView;
     * the two calls must stay paired, since unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    var batteryReceiver: ScreenEventReceiver = ScreenEventReceiver(this, 12)

    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * run before the fragment reaches STARTED; registering later, such as in a click handler,
     * throws. Every PermissionsDialog built here gets both: this one starts an activity for a
     * result, the next requests several runtime permissions at once.
     */
    val resultLauncherBluetoothAndWrite: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 0))
    val resultLauncherBluetooth: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultCallback(this, 1))
    /**
     * Observes the secure mobile_data setting; registered in onCreate only when the launch
     * permissions are already granted, and unregistered in onDestroy.
     */
    var mobileDataObserver: SettingsObserver = SettingsObserver(this, Handler(), 1)

    /**
     * Companion state is static, so it outlives any single HomeFragment and is shared by all
     * instances.
     */
    companion object {
        // Last key_type_notification extra read in onCreate; onViewCreated checks it again to
        // restore Clean as currentOptimize after the view is rebuilt.
        var notificationType: String? = null
        var currentOptimize = OptimizeEnum.FastCharging

        // Marks ChangeSettings as the current optimization. If the app may write system settings,
        // it refreshes the screen-timeout icon at once; otherwise it first asks for WriteSettings
        // in a closable dialog whose continue action does the refresh.
        fun changeSystemSettings(fragment: HomeFragment, controlImage: ImageView) {
            currentOptimize = OptimizeEnum.ChangeSettings
            if (!Settings.System.canWrite(fragment.requireContext())) {
                fragment.showPermissionDialog(
                    arrayListOf(PermissionEnum.WriteSettings),
                    click = {
                        DeviceUtils.updateScreenTimeoutIcon(controlImage, fragment.requireContext())
                    },
                    canClose = true
                )
            } else {
                DeviceUtils.updateScreenTimeoutIcon(controlImage, fragment.requireContext())
            }
        }
    }

    /**
     * Spins view one full turn around its own centre every 4000 ms; repeatCount 1000 means 1001
     * turns, about 4004 seconds or 67 minutes in all.
     */
    fun startRotateAnimation(view: View) {
        // Stops any spin still running on the three problem-pin children, so a spin started
        // earlier on one of them ends before the new one begins.
        for (circle in listOf(
            binding.problemPin.e, binding.problemPin.f, binding.problemPin.c
        )) {
            circle.clearAnimation()
        }
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 4000
            repeatCount = 1000
        }
        view.startAnimation(rotateAnimation)
    }

    /**
     * A null adapter, such as on a device without Bluetooth, makes this a no-op. enable and
     * disable only start the change and return before it completes.
     */
    fun toggleBluetooth() {
        if (bluetoothAdapter?.isEnabled == true) {
            bluetoothAdapter?.disable()
        } else {
            bluetoothAdapter?.enable()
        }
    }

    /**
     * Returns true only when nothing is missing. Bluetooth is checked with BLUETOOTH and
     * BLUETOOTH_ADMIN below Android 12 (S) and with BLUETOOTH_CONNECT from S on, but a denial only
     * counts from S on; WriteSettings counts on every version. Example: on API 33 with
     * BLUETOOTH_CONNECT denied and writing allowed, the list holds Bluetooth and the result is
     * false.
     */
    fun hasBasicPermissions(): Boolean {
        val list = ArrayList<PermissionEnum>()
        var granted = true
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val permissions = arrayOf(
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN
            )
            val context = requireContext()
            val count = permissions.size
            var index = 0
            var allGranted = 1
            // Stops at the first permission that is not PERMISSION_GRANTED (0); allGranted stays 1
            // only if every one was granted. The same loop recurs in the methods below.
            while (true) {
                if (index >= count) {
                    break
                }
                val permission = permissions[index]
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    allGranted = 0
                    break
                }
                index++
            }
            granted = allGranted != 0
        } else {
            val permissions = arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT
            )
            val context = requireContext()
            val count = permissions.size
            var index = 0
            var allGranted = 1
            while (true) {
                if (index >= count) {
                    break
                }
                val permission = permissions[index]
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    allGranted = 0
                    break
                }
                index++
            }
            granted = allGranted != 0
        }
        // Below S the legacy Bluetooth permissions are normal install-time permissions, and a
        // failed check of them never adds Bluetooth to the list.
        if (!granted && Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            list.add(PermissionEnum.Bluetooth)
        }
        if (!Settings.System.canWrite(requireContext())) {
            list.add(PermissionEnum.WriteSettings)
        }
        return list.isEmpty()
    }

    /**
     * Collects storage and usage-access needs, then opens the scan-clean screen. It goes there
     * directly when nothing is missing, or as the continue action of a closable permissions
     * dialog.
     */
    fun navigateClean() {
        val list = ArrayList<PermissionEnum>()

        // Below Android 11 (R) the two legacy storage permissions are checked, and any denial is
        // requested as ManageExternalStorage; from R on only Environment.isExternalStorageManager
        // decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val context = requireContext()
            val permissions =
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val count = permissions.size
            var index = 0
            var allGranted = 1
            while (true) {
                if (index >= count) {
                    break
                }
                val permission = permissions[index]
                if (ContextCompat.checkSelfPermission(context, permission) == 0) {
                    index++
                } else {
                    allGranted = 0
                    break
                }
            }

            if (allGranted == 0) {
                list.add(PermissionEnum.ManageExternalStorage)
            }
        } else {
            if (!Environment.isExternalStorageManager()) {
                list.add(PermissionEnum.ManageExternalStorage)
            }
        }

        // Usage access is an app op, not a runtime permission, so it is read through AppOpsManager
        // and must equal MODE_ALLOWED (0). If the package lookup throws NameNotFoundException, the
        // flag stays false and usage access is requested.
        var usageAccessGranted = false
        val context = requireContext()
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            usageAccessGranted = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                applicationInfo.uid,
                applicationInfo.packageName
            ) == 0
        } catch (ignore: PackageManager.NameNotFoundException) {
        }
        if (!usageAccessGranted) {
            list.add(PermissionEnum.UsageAccessSettings)
        }
        if (list.isNotEmpty()) {
            showPermissionDialog(list, click = {
                navigate(R.id.action_homeFragment_to_scanCleanFileFragment)
            }, canClose = true)
        } else {
            navigate(R.id.action_homeFragment_to_scanCleanFileFragment)
        }
    }

    /**
     * Same Bluetooth and WriteSettings rules as hasBasicPermissions, but instead of returning a
     * result it opens the fast-charging screen, through the permissions dialog if anything is
     * missing.
     */
    fun optimizeBattery() {
        val list = ArrayList<PermissionEnum>()
        var granted = true
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val permissions = arrayOf(
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN
            )
            val context = requireContext()
            val count = permissions.size
            var index = 0
            var allGranted = 1
            while (true) {
                if (index >= count) {
                    break
                }
                val permission = permissions[index]
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    allGranted = 0
                    break
                }
                index++
            }
            granted = allGranted != 0
        } else {
            val permissions = arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT
            )
            val context = requireContext()
            val count = permissions.size
            var index = 0
            var allGranted = 1
            while (true) {
                if (index >= count) {
                    break
                }
                val permission = permissions[index]
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    allGranted = 0
                    break
                }
                index++
            }
            granted = allGranted != 0
        }
        if (!granted && Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            list.add(PermissionEnum.Bluetooth)
        }
        if (!Settings.System.canWrite(requireContext())) {
            list.add(PermissionEnum.WriteSettings)
        }
        if (list.isNotEmpty()) {
            showPermissionDialog(list, click = {
                navigate(R.id.action_homeFragment_to_fastChargingFragment)
            }, canClose = true)
        } else {
            navigate(R.id.action_homeFragment_to_fastChargingFragment)
        }
    }

    /**
     * Stores the manual brightness level under the key Settings.System.SCREEN_BRIGHTNESS; nothing
     * is stored in automatic mode. The mode read has no default and throws
     * SettingNotFoundException if that setting is absent, while the level read falls back to 200.
     * It throws IllegalStateException if SharePreferenceUtil was not initialized first.
     */
    fun saveScreenBrightness() {
        if (Settings.System.getInt(
                requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE
            ) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        ) return
        val currentBrightness = Settings.System.getInt(
            requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS, 200
        )
        val preferences = SharePreferenceUtil.instance ?: throw IllegalStateException(
            SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
        )
        preferences.putInt(Settings.System.SCREEN_BRIGHTNESS, currentBrightness)
    }

    /**
     * Builds a PermissionsDialog into MainActivity's shared dialog slot, replacing whatever was
     * stored there, and then shows it. canClose reaches both Permission and the dialog, onFinished
     * dismisses the dialog, and DismissListener index 0 runs on any dismissal.
     */
    fun showPermissionDialog(
        permissions: ArrayList<PermissionEnum>, click: () -> Unit, canClose: Boolean?
    ) {
        val permission = Permission(permissions, click, canClose)
        if (activity != null) {
            (requireActivity() as MainActivity).dialog = PermissionsDialog(
                activity as MainActivity,
                resultLauncherBluetoothAndWrite,
                resultLauncherBluetooth,
                permission,
                canClose
            )
        }
        // Reads the slot back so this one instance gets onFinished, show and the dismiss listener;
        // onDestroy later dismisses it through the same slot.
        val dialog = (requireActivity() as MainActivity).dialog
        if (dialog != null) {
            dialog.onFinished = {
                dialog.dismiss()
            }
            dialog.show()
            // Set after show, the listener still fires for any later dismissal, including the one
            // from onFinished.
            dialog.setOnDismissListener(DismissListener(this, 0))
        }
    }

    /** The home controls' form: the dialog's "continue" runs [click]. */
    fun showPermissionDialog(permissions: ArrayList<PermissionEnum>, click: ClickCallback, canClose: Boolean?) =
        showPermissionDialog(permissions, { click.onContinue(null) }, canClose)

    /**
     * The mobile-data button is selected only while airplane mode is off and mobile data is on.
     * Catching UninitializedPropertyAccessException turns a call made before onCreateView has set
     * binding into a silent no-op.
     */
    fun updateControlState() {
        try {
            val context = requireContext()
            if (!DeviceUtils.isAirplaneModeOn(context)) {
                binding.controlView.binding.mobileDataButton.isSelected =
                    DeviceUtils.isMobileDataEnabled(requireActivity())
            } else {
                binding.controlView.binding.mobileDataButton.isSelected = false
            }
        } catch (e: UninitializedPropertyAccessException) {
        }

    }

    /**
     * Builds the interstitial manager from three ad unit ids, passed in this order, and stores it
     * in an inherited property.
     */
    override fun initData() {
        interstitialAdManager = InterstitialAdManager(
            requireContext(),
            "YOUR_INTERSTITIAL_AD_UNIT_ID_1",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_2",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_3"
        )
    }

    /**
     * Shows the banner frame and loads a native ad. On success the ad is cached in nativeAd and
     * rendered, and rendering errors are only printed; on failure the loading indicator and the ad
     * view are hidden. Both callbacks use binding, so they rely on onCreateView having run.
     */
    override fun initViews() {
        showBannerFrame()
        val adsHolder = NativeAdsManager(
            requireContext(),
            "YOUR_NATIVE_AD_UNIT_ID_1",
            "YOUR_NATIVE_AD_UNIT_ID_2",
            "YOUR_NATIVE_AD_UNIT_ID_3"
        )
        adsHolder.loadAds({ ad: NativeAd ->
            nativeAd = ad
            try {
                populateNativeAd(binding.nativeAdMediumView, ad)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            binding.nativeAdMediumView.hideLoading()
            binding.nativeAdMediumView.hide()
        })

    }

    /**
     * Runs before onCreateView, so nothing reached from here may touch binding. When
     * key_show_permission is absent or true, it checks the launch permissions. If any is missing,
     * a dialog that cannot be closed asks for them and then runs optimizeBattery; otherwise it
     * watches mobile data, may open the Wi-Fi panel, and runs optimizeBattery on first open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (requireActivity().intent.getBooleanExtra("key_show_permission", true)) {
            // The list mirrors hasBasicPermissions: Bluetooth only from S (API 31) on,
            // WriteSettings always. Example: on API 30 it holds just WriteSettings.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                pendingPermissions.add(PermissionEnum.Bluetooth)
            }
            pendingPermissions.add(PermissionEnum.WriteSettings)
            val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                arrayOf(
                    Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN
                )
            } else {
                arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            }
            val context = requireContext()
            val count = permissions.size
            var index = 0
            var allGranted = 1
            while (true) {
                if (index >= count) {
                    break
                }
                val permission = permissions[index]
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    allGranted = 0
                    break
                }
                index++
            }
            val granted = allGranted != 0
            // Unlike in hasBasicPermissions, a denied legacy Bluetooth permission below S also
            // opens the dialog here, though the dialog's list then holds only WriteSettings.
            if ((!Settings.System.canWrite(requireContext())) || !granted) {
                showPermissionDialog(pendingPermissions, click = {
                    optimizeBattery()
                }, canClose = false)

            } else {
                // notifyForDescendants is true, so changes under the mobile_data URI also reach
                // mobileDataObserver.
                val uri = Settings.Secure.getUriFor("mobile_data")
                requireContext().contentResolver.registerContentObserver(
                    uri, true, mobileDataObserver
                )
                val wifiManager =
                    requireActivity().getSystemService(Context.WIFI_SERVICE) as WifiManager
                // With neither Wi-Fi nor mobile data on, Android 10 (Q) and later open the system
                // Wi-Fi panel; older versions do nothing.
                if (!wifiManager.isWifiEnabled && !DeviceUtils.isMobileDataEnabled(requireActivity())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        startActivity(Intent(Settings.Panel.ACTION_WIFI))
                    }
                }

                val preferences = SharePreferenceUtil.instance ?: throw IllegalStateException(
                    SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
                )
                // The flag defaults to true, so optimizeBattery runs on every launch until false
                // is stored under this key.
                if (preferences.sharedPreferences.getBoolean(
                        "is_first_open_app_battery_charger",
                        true
                    )
                ) {
                    optimizeBattery()
                }
            }
        }


        // key_success_fragment picks the result screen, and key_success_fragment_2 (default false)
        // is passed along with it. key_success_fragment_3 (default empty) is used only for clean.
        // An unknown or missing value navigates nowhere.
        val fragmentSuccess =
            requireActivity().intent.getStringExtra("key_success_fragment")
        val isSuccessRegular =
            requireActivity().intent.getBooleanExtra("key_success_fragment_2", false)
        val moreBundle =
            requireActivity().intent.getStringExtra("key_success_fragment_3") ?: ""
        if (fragmentSuccess != null) {
            when (fragmentSuccess) {
                "battery" -> {
                    val action = HomeFragmentDirections.actionHomeFragmentToSuccessFragment(
                        OptimizeEnum.FastCharging, isSuccessRegular
                    )
                    navigateToDirection(
                        action
                    )
                }

                "clean" -> {
                    // Clean builds CleanNavArgs to carry the extra string, where the other results
                    // use the generated success action with two arguments.
                    val action = CleanNavArgs(
                        OptimizeEnum.Clean, isSuccessRegular, moreBundle
                    )
                    navigateToDirection(
                        action
                    )
                }

                "boost" -> {
                    val action = HomeFragmentDirections.actionHomeFragmentToSuccessFragment(
                        OptimizeEnum.PhoneBooster, isSuccessRegular
                    )
                    navigateToDirection(
                        action
                    )
                }

                "cooling" -> {
                    val action = HomeFragmentDirections.actionHomeFragmentToSuccessFragment(
                        OptimizeEnum.Cooling, isSuccessRegular
                    )
                    navigateToDirection(
                        action
                    )
                }
            }
        }

        // Stored in the companion even when null, so a launch without this extra clears a value
        // left by an earlier intent. Each known value except app_manager also sets currentOptimize
        // before starting its flow; unknown values do nothing.
        notificationType = requireActivity().intent.getStringExtra("key_type_notification")
        notificationType?.let {
            when (it) {
                "clean" -> {
                    currentOptimize = OptimizeEnum.Clean
                    navigateClean()
                }

                "battery" -> {
                    currentOptimize = OptimizeEnum.FastCharging
                    optimizeBattery()
                }

                "boost" -> {
                    currentOptimize = OptimizeEnum.PhoneBooster
                    navigateBooster()
                }

                "cooling" -> {
                    currentOptimize = OptimizeEnum.Cooling
                    navigateCooling()
                }

                "antivirus" -> {
                    currentOptimize = OptimizeEnum.Antivirus
                    navigateAntivirus()
                }

                "app_manager" -> {
                    navigate(R.id.action_homeFragment_to_appManagerFragment)
                }
            }
        }

    }

    /**
     * Binds views by hand. Each required id is looked up under the root or one of its included
     * layouts, and a missing one throws a NullPointerException naming it. The root must be a
     * NestedScrollView, or the cast throws. With a null parent, the root's own layout_ attributes
     * are not applied during inflation.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = layoutInflater.inflate(R.layout.fragment_home, null, false)
        val controlView = ViewBindings.findChildViewById<ControlView>(root, R.id.controlView)
            ?: throw missingView(root, R.id.controlView)
        val nestedScrollView = root as NestedScrollView
        val imageDiamond = ViewBindings.findChildViewById<ImageView>(root, R.id.imageDiamond)
            ?: throw missingView(root, R.id.imageDiamond)
        val imageView6 = ViewBindings.findChildViewById<ImageView>(root, R.id.imageView6)
            ?: throw missingView(root, R.id.imageView6)
        val imgWidget = ViewBindings.findChildViewById<ImageView>(root, R.id.imgWidget)
            ?: throw missingView(root, R.id.imgWidget)
        val layoutAntivirus = ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.layoutAntivirus)
            ?: throw missingView(root, R.id.layoutAntivirus)
        val layoutAppManager = ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.layoutAppManager)
            ?: throw missingView(root, R.id.layoutAppManager)
        val layoutBatteryPercent = ViewBindings.findChildViewById<View>(root, R.id.layoutBatteryPercent)
            ?: throw missingView(root, R.id.layoutBatteryPercent)
        // batteryOptimizeView and the next three views are searched inside layoutBatteryPercent,
        // not the root.
        val batteryOptimizeView =
            ViewBindings.findChildViewById<BatteryOptimizeView>(layoutBatteryPercent, R.id.batteryOptimizeView)
                ?: throw missingView(layoutBatteryPercent, R.id.batteryOptimizeView)
        val imageView3 = ViewBindings.findChildViewById<ImageView>(layoutBatteryPercent, R.id.imageView3)
            ?: throw missingView(layoutBatteryPercent, R.id.imageView3)
        val imageView5 = ViewBindings.findChildViewById<ImageView>(layoutBatteryPercent, R.id.imageView5)
            ?: throw missingView(layoutBatteryPercent, R.id.imageView5)
        val tvOptimize = ViewBindings.findChildViewById<TextView>(layoutBatteryPercent, R.id.tvOptimize)
            ?: throw missingView(layoutBatteryPercent, R.id.tvOptimize)
        val playable = PlayableCache(
            layoutBatteryPercent as ConstraintLayout,
            batteryOptimizeView,
            imageView3,
            imageView5,
            tvOptimize,
            11
        )
        val layoutClean = ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.layoutClean)
            ?: throw missingView(root, R.id.layoutClean)
        val layoutCpuCooling = ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.layoutCpuCooling)
            ?: throw missingView(root, R.id.layoutCpuCooling)
        val layoutPhoneBoost = ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.layoutPhoneBoost)
            ?: throw missingView(root, R.id.layoutPhoneBoost)
        val linearLayoutCompat = ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.linearLayoutCompat)
            ?: throw missingView(root, R.id.linearLayoutCompat)
        val linearLayoutCompat2 = ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.linearLayoutCompat2)
            ?: throw missingView(root, R.id.linearLayoutCompat2)
        val nativeAdMediumView = ViewBindings.findChildViewById<NativeAdMediumView>(root, R.id.nativeAdMediumView)
            ?: throw missingView(root, R.id.nativeAdMediumView)
        val problemPin = ViewBindings.findChildViewById<View>(root, R.id.problemPin)
            ?: throw missingView(root, R.id.problemPin)
        // The six problem-pin views are searched inside problemPin, not the root.
        val imgHealthy = ViewBindings.findChildViewById<ImageView>(problemPin, R.id.imgHealthy)
            ?: throw missingView(problemPin, R.id.imgHealthy)
        val imgNormal = ViewBindings.findChildViewById<ImageView>(problemPin, R.id.imgNormal)
            ?: throw missingView(problemPin, R.id.imgNormal)
        val imgOvercharged = ViewBindings.findChildViewById<ImageView>(problemPin, R.id.imgOvercharged)
            ?: throw missingView(problemPin, R.id.imgOvercharged)
        val line1 = ViewBindings.findChildViewById<ImageView>(problemPin, R.id.line1)
            ?: throw missingView(problemPin, R.id.line1)
        val line2 = ViewBindings.findChildViewById<ImageView>(problemPin, R.id.line2)
            ?: throw missingView(problemPin, R.id.line2)
        val textview1 = ViewBindings.findChildViewById<TextView>(problemPin, R.id.textview1)
            ?: throw missingView(problemPin, R.id.textview1)
        val problemPinBinding = y3(
            problemPin as ConstraintLayout, imgHealthy, imgNormal, imgOvercharged, line1, line2, textview1, 4
        )
        // binding is assigned last, only after every lookup succeeded, so a failed lookup leaves
        // it unassigned.
        binding = HomeBinding(
            nestedScrollView,
            controlView,
            imageDiamond,
            imageView6,
            imgWidget,
            layoutAntivirus,
            layoutAppManager,
            playable,
            layoutClean,
            layoutCpuCooling,
            layoutPhoneBoost,
            linearLayoutCompat,
            linearLayoutCompat2,
            nativeAdMediumView,
            problemPinBinding
        )
        return nestedScrollView
    }

    /**
     * getResourceName gives the full package:type/entry form, such as a name ending in
     * id/controlView, for the error message.
     */
    private fun missingView(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * Undoes the two registrations from onViewCreated before the view goes away; onViewCreated
     * registers them again for each new view, so each pair matches one view lifetime.
     */
    override fun onDestroyView() {
        requireActivity().unregisterReceiver(batteryReceiver)
        requireContext().contentResolver.unregisterContentObserver(settingsObserver)
        super.onDestroyView()
    }

    /**
     * Dismisses the shared activity dialog if it is still showing, and stops the mobile-data
     * observer registered in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if ((requireActivity() as MainActivity).dialog != null && (requireActivity() as MainActivity).dialog!!.isShowing) {
            (requireActivity() as MainActivity).dialog?.dismiss()
        }
        requireContext().contentResolver.unregisterContentObserver(mobileDataObserver)
    }

    /**
     * Re-reads mobile data and Wi-Fi state each time the screen returns, such as after the Wi-Fi
     * panel opened in onCreate closes.
     */
    override fun onResume() {
        super.onResume()
        updateControlState()
        binding.controlView.updateWifi()
    }

    /**
     * Runs on every view creation. It resets adCounter, restores Clean when the last notification
     * was clean, re-renders any cached native ad before requesting another, and sets the title and
     * control state. It then attaches the click handlers and registers the battery receiver, the
     * brightness observer and two back callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adCounter = 0
        if (notificationType == "clean") {
            currentOptimize = OptimizeEnum.Clean
        }
        nativeAd?.let {
            populateNativeAd(binding.nativeAdMediumView, it)
        }
        loadNativeAd()
        (activity as MainActivity).setTitle(R.string.fast_charging)
        updateControlState()
        // HomeClickListener dispatches each click to its handler by the given index
        (binding.layoutBatteryPercent.pendingKeys as TextView).setOnClickListener(HomeClickListener(this, 0))
        binding.layoutClean.setOnClickListener(HomeClickListener(this, 5))
        binding.layoutAppManager.setOnClickListener(HomeClickListener(this, 6))
        binding.layoutPhoneBoost.setOnClickListener(HomeClickListener(this, 7))
        binding.layoutAntivirus.setOnClickListener(HomeClickListener(this, 8))
        binding.layoutCpuCooling.setOnClickListener(HomeClickListener(this, 9))
        binding.controlView.binding.settingsButton.setOnClickListener(HomeClickListener(this, 10))
        binding.controlView.binding.mobileDataButton.setOnClickListener(HomeClickListener(this, 11))
        binding.controlView.binding.bluetoothButton.setOnClickListener(HomeClickListener(this, 12))
        binding.controlView.binding.wifiButton.setOnClickListener(HomeClickListener(this, 13))
        binding.controlView.binding.locationButton.setOnClickListener(HomeClickListener(this, 1))
        // Records the manual brightness each time the view is created, before the brightness
        // observer is registered further down.
        saveScreenBrightness()
        binding.controlView.binding.soundButton.setOnClickListener(HomeClickListener(this, 2))
        val screenTimeoutButton = binding.controlView.binding.screenTimeoutButton
        // Screen timeout uses ItemClickListener with the button itself, unlike the other controls.
        screenTimeoutButton.setOnClickListener(ItemClickListener(this, screenTimeoutButton, 1))
        binding.controlView.binding.flashlightButton.setOnClickListener(HomeClickListener(this, 3))
        dialogNative = NativeAdDialog()
        // The native-ad dialog opens only when the active network reports connected. A
        // NullPointerException during the lookup is printed and treated as offline, so the click
        // does nothing.
        binding.imageDiamond.setOnClickListener(ClickWrapper { _: ImageView ->
            val context = requireContext()
            var isConnected = false
            try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    isConnected = true
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            if (isConnected) {
                dialogNative.show(parentFragmentManager, "native_dialog")
            }
        })
        binding.imgWidget.setOnClickListener(HomeClickListener(this, 4))


        wifiManager =
            requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        audioManager =
            requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val locationService =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        bluetoothAdapter =
            (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // ACTION_BATTERY_CHANGED is sticky, so registering also delivers the current battery state
        // to batteryReceiver at once.
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        requireActivity().registerReceiver(batteryReceiver, intentFilter)

        // Both callbacks are tied to viewLifecycleOwner and removed with the view. The dispatcher
        // tries the most recently added enabled callback first, so index 1 handles back presses
        // before index 0 while it is enabled.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, HomeBackPressedCallback(this, 0))
        // notifyForDescendants is false: only changes to the brightness URI itself notify
        // settingsObserver.
        requireContext().contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
            false,
            settingsObserver
        )
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, HomeBackPressedCallback(this, 1))
    }

    /**
     * These three helpers only navigate; unlike clean and fast charging, no permission check is
     * made before the booster, cooling or antivirus screens.
     */
    fun navigateBooster() {
        navigate(R.id.action_homeFragment_to_scanBoosterFragment)
    }

    fun navigateCooling() {
        navigate(R.id.action_homeFragment_to_coolingFragment)
    }

    fun navigateAntivirus() {
        navigate(R.id.action_homeFragment_to_scanAntivirusFragment)
    }

}
