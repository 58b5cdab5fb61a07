package home

import android.database.ContentObserver
import android.os.Handler
import com.example.phonebostercharging.ui.home.HomeFragment

/**
 * Watches a system setting for the home screen: kind 0 the screen brightness, kind 1 mobile data.
 * Either change refreshes the quick controls.
 */
class SettingsObserver(private val fragment: HomeFragment, handler: Handler, private val kind: Int) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        if (kind == 0) {
            fragment.binding.controlView.updateAutoBrightness()
        } else {
            fragment.updateControlState()
        }
    }
}
