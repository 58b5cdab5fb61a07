package home

import androidx.activity.OnBackPressedCallback
import com.example.phonebostercharging.MainActivity
import com.example.phonebostercharging.ui.home.HomeFragment

/**
 * Back on the home screen. Kind 1 runs first: it closes the permission dialog when one is showing
 * and otherwise hands the press on; kind 0 then leaves the app.
 */
class HomeBackPressedCallback(private val fragment: HomeFragment, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val activity = fragment.requireActivity()
        if (kind == 1) {
            val dialog = (activity as MainActivity).dialog
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            } else {
                isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        } else {
            activity.finish()
        }
    }
}
