package home

import androidx.activity.result.ActivityResultCallback
import com.example.phonebostercharging.MainActivity
import com.example.phonebostercharging.ui.home.HomeFragment

/**
 * The result of a system screen (kind 0) or of a runtime permission request (kind 1) that a row
 * of the permission dialog started: the dialog re-checks that row.
 */
class ResultCallback<T>(private val fragment: HomeFragment, private val kind: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        (fragment.activity as MainActivity?)?.dialog?.checkCurrentPermission()
    }
}
