package com.example.phonebostercharging.ui.cooling

import ai.Callback
import androidx.activity.OnBackPressedCallback

/**
 * Enabled from construction, so every back press goes to MainActivity; also the action that runs
 * after the interstitial once the fan animation has ended.
 */
class OpenMainActivityAction(private val fragment: CoolingFragment) : OnBackPressedCallback(true), Callback {
    override fun handleOnBackPressed() {
        fragment.openMainActivity()
    }

    override fun invoke() {
        fragment.openMainActivity()
    }
}
