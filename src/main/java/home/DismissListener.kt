package home

import android.content.DialogInterface
import com.example.phonebostercharging.ui.dialogs.PermissionsDialog
import com.example.phonebostercharging.ui.home.HomeFragment

/**
 * Closing the home screen's permission dialog with nothing left to grant: the quick controls show
 * the settings as they are now, since the dialog may have led to a system screen that changed
 * them, and the action that asked for the permissions runs. A closing with a permission still
 * missing, or after the fragment is gone, does nothing.
 */
class DismissListener(private val fragment: HomeFragment, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val permission = (dialog as PermissionsDialog).permission
        if (!fragment.isAdded || permission.type.isNotEmpty()) return
        fragment.updateControlState()
        permission.action?.invoke()
    }
}
