/*
 * Routes taps on the settings screen to one action chosen by the integer fixed at construction.
 * Switch cases flip a switch on the fragment's binding, then save the switch's new state under a
 * preference key, so the saved value follows the visible switch. Other cases open dialogs, a share
 * chooser, a web page, a language screen, or a 24-hour time picker that starts at the fragment's
 * stored start or end time. The two picker cases pass the same flag to TimePickerClickListener and
 * DisturbDismissListener: 1 for the start time, 0 for the end time. Any action outside 0 to 10
 * toggles do-not-disturb, first sending the user to grant notification policy access if it is
 * missing.
 */
package app.setting.callbacks

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.dialog.BatteryInfoDialog
import app.dialog.RateAppDialog
import com.example.phonebostercharging.MainActivity
import com.example.phonebostercharging.ui.setting.SettingFragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.neko.charging.booster.pro.R

/**
 * Each clickable view needs its own instance, since the action cannot change; for example, action
 * 7 flips swMemory70 and saves it under "notification_memory_70".
 */
class SettingClickListener(private val fragment: SettingFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.binding.swCleanUpTrash.apply{
                    isChecked = !isChecked
                }
                // The value is read back after the flip, so a switch that was off is saved as
                // true.
                fragment.savePrefBoolean("notification_clean_up_trash", fragment.binding.swCleanUpTrash.isChecked)
            }
            1 -> {
                fragment.binding.swVirusScan.apply{
                    isChecked = !isChecked
                }
                fragment.savePrefBoolean("notification_virus_scan", fragment.binding.swVirusScan.isChecked)
            }
            2 -> {
                val activity = fragment.requireActivity() as MainActivity
                RateAppDialog(false, activity).show()
            }
            3 -> {
                // The resumed flag is cleared before the chooser opens, so further taps do nothing
                // until the fragment sets it back to true.
                if (fragment.resumed) {
                    fragment.resumed = false
                    val context = fragment.requireContext()
                    try {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                        val shareMessage = "\n" + context.getString(R.string.link_to_your_app) + "\n\n"
                        // The whole share text, store link included, is trimmed as one block
                        val link = ("\n               " + shareMessage + "https://play.google.com/store/apps/details?id=com.neko.charging.booster.pro         \n               ").trimIndent()
                        shareIntent.putExtra(Intent.EXTRA_TEXT, link)
                        // Any exception thrown while building or starting the chooser is caught
                        // below and ignored, so the tap then has no visible effect.
                        context.let {
                            it.startActivity(
                                Intent.createChooser(shareIntent, context.getString(R.string.choose_one))
                            )
                        }
                    } catch (e: Exception) {

                    }
                }
            }
            4 -> {
                val context = fragment.requireContext()
                // The link goes straight to ACTION_VIEW without a chooser, so the system picks the
                // app that opens it.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/home")))
            }
            5 -> {
                val context = fragment.requireContext()
                BatteryInfoDialog(context, 1).show()
            }
            6 -> {
                fragment.navigateTo(R.id.action_settingFragment_to_languageFragment)
            }
            7 -> {
                fragment.binding.swMemory70.apply{
                    isChecked = !isChecked
                }
                fragment.savePrefBoolean("notification_memory_70", fragment.binding.swMemory70.isChecked)
            }
            8 -> {
                fragment.binding.swTemperature40.apply{
                    isChecked = !isChecked
                }
                fragment.savePrefBoolean("notification_temperature_40", fragment.binding.swTemperature40.isChecked)
                fragment.savePrefBoolean("notification_memory_70", fragment.binding.swMemory70.isChecked)
            }
            9 -> {
                // The picker opens at the saved start time; with hourStart 22 and minuteStart 30
                // it shows 22:30 in 24-hour format.
                val builder = MaterialTimePicker.Builder()
                builder.setTimeFormat(TimeFormat.CLOCK_24H)
                builder.setHour(fragment.hourStart)
                builder.setMinute(fragment.minuteStart)
                builder.setTitleText(fragment.getString(R.string.choose_time))
                val picker = builder.build()
                picker.addOnPositiveButtonClickListener(TimePickerClickListener(picker, fragment, 1))
                // The tag comes from picker.toString(), so each picker shown gets its own tag.
                picker.show(fragment.requireActivity().supportFragmentManager, picker.toString())
                // This listener is added after show(), but it still runs because the dialog is
                // dismissed only later.
                picker.addOnDismissListener(DisturbDismissListener(fragment, 1))
            }
            10 -> {
                val builder = MaterialTimePicker.Builder()
                builder.setTimeFormat(TimeFormat.CLOCK_24H)
                // The end picker opens at hourEnd and minuteEnd and passes flag 0 to both
                // listeners.
                builder.setHour(fragment.hourEnd)
                builder.setMinute(fragment.minuteEnd)
                builder.setTitleText(fragment.getString(R.string.choose_time))
                val picker = builder.build()
                picker.addOnPositiveButtonClickListener(TimePickerClickListener(picker, fragment, 0))
                picker.show(fragment.requireActivity().supportFragmentManager, picker.toString())
                picker.addOnDismissListener(DisturbDismissListener(fragment, 0))
            }
            else -> {
                // Do-not-disturb needs notification policy access; ask for it first when missing
                val manager = fragment.requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // When access is already granted, the fragment toggles the mode at once without
                // leaving the screen.
                if (manager.isNotificationPolicyAccessGranted) {
                    fragment.toggleDoNotDisturb()
                } else {
                    val context = fragment.requireContext()
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    if (!manager.isNotificationPolicyAccessGranted) {
                        // The fragment's launcher opens the system access settings, and its
                        // callback receives the result when the user returns.
                        fragment.permissionLauncher.launch(
                            Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
                    }
                }
            }
        }
    }
}
