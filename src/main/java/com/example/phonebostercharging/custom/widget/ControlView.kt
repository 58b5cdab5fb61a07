/*
 * A control-panel widget that shows the on/off state of Wi-Fi, Bluetooth, airplane mode, mobile
 * data, location and automatic brightness as selected or unselected icons, plus an icon for the
 * current screen timeout level. The constructor looks up the system services and paints these
 * icons once. After that, state changes arrive through a broadcast receiver that hands each action
 * to the matching update method. The receiver and two settings observers are registered when the
 * view is attached to a window and released when it is detached, so they are active only while the
 * view is on screen.
 */
package com.example.phonebostercharging.custom.widget

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Handler
import android.provider.Settings
import android.provider.Settings.SettingNotFoundException
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.example.phonebostercharging.MainActivity
import app.device.DeviceUtils
import com.neko.charging.booster.pro.R
import databinding.ControlViewBinding
import extensions.ViewUtils
import observer.ObserverHolder
import rotation.RotationObserver

class ControlView(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet) {

    private var isNetworkEnabled = false

    private var isGpsEnabled = false

    private var wifiManager: WifiManager? = null

    private var bluetoothAdapter: BluetoothAdapter? = null

    private var audioManager: AudioManager? = null

    private var locationManager: LocationManager? = null

    lateinit var binding: ControlViewBinding


    /**
     * Watches the brightness-mode setting once onAttachedToWindow registers it; its constructor is
     * given this view.
     */
    private val brightnessObserver = ObserverHolder(this, Handler(), 4)
    /**
     * Registered against the accelerometer rotation setting while the view is attached.
     */
    private val rotationObserver = RotationObserver(Handler())


    /**
     * Each action from the filter built in onAttachedToWindow leads to one refresh. Connectivity
     * and airplane changes share updateAirplaneAndMobileData because airplane mode decides the
     * mobile data icon.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == WifiManager.WIFI_STATE_CHANGED_ACTION) {
                updateWifi()
            } else if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                updateBluetooth()
            } else if (intent.action == Intent.ACTION_AIRPLANE_MODE_CHANGED || intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                updateAirplaneAndMobileData()
            } else if (intent.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                updateLocation()
            }
        }
    }

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so its root
        // becomes a child of this RelativeLayout.
        binding = ControlViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        val mainActivity = MainActivity()
        // Timeout levels 0..5 stand for 15s, 30s, 1m, 2m, 5m and 10m
        val level = DeviceUtils.getScreenTimeoutLevel(context)
        // A level outside 0..5 matches no branch and leaves whatever image the layout already
        // shows.
        when (level) {
            5 -> ViewUtils.setImageResource(
                binding.imgLockScreen,
                R.drawable.ic_10m
            )

            1 -> ViewUtils.setImageResource(
                binding.imgLockScreen,
                R.drawable.ic_30s
            )

            3 -> ViewUtils.setImageResource(
                binding.imgLockScreen,
                R.drawable.ic_2m
            )

            2 -> ViewUtils.setImageResource(
                binding.imgLockScreen,
                R.drawable.ic_1m
            )

            4 -> ViewUtils.setImageResource(
                binding.imgLockScreen,
                R.drawable.ic_5m
            )

            0 -> ViewUtils.setImageResource(
                binding.imgLockScreen,
                R.drawable.ic_15s
            )
        }

        // Init
        wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        bluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The managers must be assigned before these calls, because updateWifi and updateLocation
        // dereference them with !!.
        updateWifi()
        updateBluetooth()
        updateAirplaneAndMobileData()
        updateLocation()
        updateAutoBrightness()
    }

    fun updateAirplaneAndMobileData() {
        // Airplane mode overrides the mobile data state. With airplane on and mobile data enabled,
        // the plane icon is selected and the mobile data icon is not.
        binding.imgPlane.isSelected = DeviceUtils.isAirplaneModeOn(context)
        if (DeviceUtils.isAirplaneModeOn(context)) {
            binding.imgMobileDta.isSelected = false
        } else {
            binding.imgMobileDta.isSelected = DeviceUtils.isMobileDataEnabled(context)
        }
    }

    fun updateWifi() {
        // The icon mirrors whether Wi-Fi is enabled, not whether it is connected.
        binding.imgWifi.isSelected = wifiManager!!.isWifiEnabled
    }

    fun updateBluetooth() {
        // A null adapter compares unequal to true, so the icon shows as off.
        binding.imgBluetooth.isSelected = bluetoothAdapter?.isEnabled == true
    }

    fun updateAutoBrightness() {
        try {
            // If the setting is missing, the catch leaves the icon as it was.
            val mode = Settings.System.getInt(
                context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE
            )
            binding.imgMode.isSelected = mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        } catch (ignored: SettingNotFoundException) {
        }
    }

    fun updateLocation() {
        try {
            // Both fields are stored before the icon is set. If either lookup throws, the icon
            // keeps its previous state.
            isGpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            isNetworkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // Either provider is enough: GPS off with network on still selects the icon.
            binding.imgLocation.isSelected = isGpsEnabled || isNetworkEnabled
        } catch (ignored: Exception) {
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val filter = IntentFilter()
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
        filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION)
        // onReceive refreshes on the Wi-Fi, Bluetooth, connectivity, airplane and location actions;
        // the ringer action is received and dropped.
        context.registerReceiver(receiver, filter)
        // notifyForDescendants is true for both observers, and each registration is matched by an
        // unregister in onDetachedFromWindow.
        context.contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
            true,
            rotationObserver
        )
        context.contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE),
            true,
            brightnessObserver
        )
    }

    override fun onDetachedFromWindow() {
        // Undoes the three registrations made in onAttachedToWindow before the superclass detach
        // runs.
        context.unregisterReceiver(receiver)
        context.contentResolver.unregisterContentObserver(rotationObserver)
        context.contentResolver.unregisterContentObserver(brightnessObserver)
        super.onDetachedFromWindow()
    }
}
