package app.setting.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.LinearLayoutCompat
import com.example.phonebostercharging.ui.setting.SettingFragment

/**
 * This is a posted runnable. Actions 0 and 1 both hide the blur view. Any other value hides the
 * soft keyboard using the window token of disturbBinding.root.
 */
class DelayedKeyboardHider(private val fragment: SettingFragment, private val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> { fragment.hideBlurView() }
            1 -> { fragment.hideBlurView() }
            2 -> {
                val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((fragment.disturbBinding.root as LinearLayoutCompat).windowToken, 0)
            }
            else -> {
                val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((fragment.disturbBinding.root as LinearLayoutCompat).windowToken, 0)
            }
        }
    }
}
