package home

import android.app.NotificationManager
import androidx.activity.result.ActivityResultCallback
import com.example.phonebostercharging.MainActivity
import com.example.phonebostercharging.ui.home.HomeFragment
import com.example.phonebostercharging.ui.setting.SettingFragment

/**
 * The result of a system screen (kind 0) or of a runtime permission request (kind 1) that a row
 * of the permission dialog started: the dialog re-checks that row. Kind 11 is the settings
 * screen's return from the do-not-disturb access screen: once access is granted, the toggle that
 * asked for it is made.
 */
class ResultCallback<T>(private val fragment: Any, private val kind: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        if (kind == 11) {
            val setting = fragment as SettingFragment
            val manager = setting.requireContext().getSystemService(NotificationManager::class.java)
            if (manager.isNotificationPolicyAccessGranted) {
                setting.toggleDoNotDisturb()
            }
            return
        }
        val dialog = ((fragment as HomeFragment).activity as MainActivity?)?.dialog
        // A runtime request goes through requestPermission, which offers the app's settings when
        // the permission is denied for good.
        if (kind == 1) dialog?.requestPermission() else dialog?.checkCurrentPermission()
    }
}
