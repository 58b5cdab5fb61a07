package com.example.phonebostercharging.ui.cooling

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from construction, so every back press goes to MainActivity.
 */
class OpenMainActivityAction(private val fragment: CoolingFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.openMainActivity()
    }
}
