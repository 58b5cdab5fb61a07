/*
 * Builds home's navigation to the success screen as CleanNavArgs carrying the optimize type and
 * the all-apps flag.
 */
package home

import androidx.navigation.NavDirections
import com.example.phonebostercharging.utils.OptimizeEnum

/** Home's actions that take arguments. */
object HomeFragmentDirections {
    fun actionHomeFragmentToSuccessFragment(type: OptimizeEnum, isCheckAllApp: Boolean): NavDirections =
        CleanNavArgs(type, isCheckAllApp, "")
}
