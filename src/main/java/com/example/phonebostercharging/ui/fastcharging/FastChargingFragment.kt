/*
 * Lowers the screen brightness to at most 30 percent, turns Bluetooth off, saves the auto-rotate
 * setting and then turns auto-rotate off, all during onCreate. It then starts MainActivity with
 * two extras for the battery result and finishes the host activity. The brightness and rotation
 * steps run only when the app may write system settings. initViews preloads a native ad, and
 * initData does nothing.
 */
package com.example.phonebostercharging.ui.fastcharging

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.viewModels
import com.example.phonebostercharging.base.fragment.BaseFragment
import com.example.phonebostercharging.MainActivity
import com.melrovik.libads.NativeAdsManager
import app.device.DeviceUtils

class FastChargingFragment : BaseFragment() {

    private val viewModel: FastChargingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Settings.System.canWrite(requireContext())) {
            try {
                // Brightness is only ever lowered here: for example, 80 percent becomes 30, while
                // 25 percent is left alone.
                if (DeviceUtils.getScreenBrightnessPercent(requireContext()) > 30) {
                    DeviceUtils.setScreenBrightnessPercent(requireContext(), 30)
                }

            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
            }
        }

        val mBluetoothAdapter =
            (requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        try {
            // Without Bluetooth permission, disable() can throw SecurityException; the error is
            // only logged and the next steps still run.
            mBluetoothAdapter?.disable()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        if (Settings.System.canWrite(requireContext())) {
            try {
                // The current rotation value is saved under STATE_ROTATE in the SETTINGS
                // preferences before it is set to 0. If reading it fails, nothing is saved, but
                // rotation is still set to 0.
                val valueBackup: Int = Settings.System.getInt(
                    requireContext().contentResolver,
                    Settings.System.ACCELEROMETER_ROTATION
                )
                val sharedPrefs =
                    requireContext().getSharedPreferences("SETTINGS", Context.MODE_PRIVATE)
                val editor = sharedPrefs.edit()
                editor.putInt("STATE_ROTATE", valueBackup)
                editor.apply()
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
            }
            Settings.System.putInt(
                requireContext().contentResolver,
                Settings.System.ACCELEROMETER_ROTATION,
                0
            )
        }
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("key_success_fragment", "battery")
        intent.putExtra("key_success_fragment_2", true)
        // The host activity is finished right after MainActivity starts, so the user leaves this
        // screen at once.
        startActivity(intent)
        requireActivity().finish()
        super.onCreate(savedInstanceState)

    }

    override fun initViews() {
        preloadNativeAd(
            NativeAdsManager(
                requireContext(),
                "YOUR_AD_UNIT_ID_1",
                "YOUR_AD_UNIT_ID_2",
                "YOUR_AD_UNIT_ID_3"
            )
        )
    }

    override fun initData() {

    }

}
