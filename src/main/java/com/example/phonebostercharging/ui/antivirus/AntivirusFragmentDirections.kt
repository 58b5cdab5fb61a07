/*
 * Builds the navigation action from the antivirus screen to the result screen, carrying the
 * optimize type and total size.
 */
package com.example.phonebostercharging.ui.antivirus

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.phonebostercharging.utils.OptimizeEnum
import com.neko.charging.booster.pro.R

/** The resolve screen's action to the success screen ("resultFragment") for [type]. */
object AntivirusFragmentDirections {
    fun actionAntivirusFragmentToResultFragment(type: OptimizeEnum, totalSize: String): NavDirections =
        object : NavDirections {
            override val actionId: Int = R.id.action_antivirusFragment_to_resultFragment
            // Each read builds a new Bundle, with type serialized under "type" and the size under
            // "totalSize".
            override val arguments: Bundle
                get() = Bundle().apply {
                    putSerializable("type", type)
                    putString("totalSize", totalSize)
                }
        }
}
