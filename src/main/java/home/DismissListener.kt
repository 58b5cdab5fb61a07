package home

import android.content.DialogInterface
import com.example.phonebostercharging.ui.home.HomeFragment

/**
 * Closing the home screen's permission dialog: the quick controls show the settings as they are
 * now, since the dialog may have led to a system screen that changed them.
 */
class DismissListener(private val fragment: HomeFragment, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.updateControlState()
    }
}
