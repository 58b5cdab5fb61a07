/*
 * Callback that moves from the antivirus screen to the result screen, passing
 * OptimizeEnum.Antivirus and an empty string.
 */
package com.example.phonebostercharging.ui.antivirus

import ai.Callback
import com.example.phonebostercharging.utils.OptimizeEnum

class AntivirusFragmentAnimationEndAction(
    private val fragment: AntivirusFragment
) : Callback {
    override fun invoke() {
        fragment.navigateToDirection(
            AntivirusFragmentDirections.actionAntivirusFragmentToResultFragment(OptimizeEnum.Antivirus, "")
        )
    }
}
