package home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.phonebostercharging.utils.OptimizeEnum
import com.neko.charging.booster.pro.R

/** Home to the success screen for [type], with the freed size shown in its title. */
data class CleanNavArgs(val type: OptimizeEnum, val isCheckAllApp: Boolean, val totalSize: String) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_successFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("type", type)
            putBoolean("isCheckAllApp", isCheckAllApp)
            putString("totalSize", totalSize)
        }
}
