package com.example.phonebostercharging.ui.phonebooster

import ai.Callback

// Opens the success screen once the boost animation has ended.
internal class PhoneBoosterAnimationEndCallback(val phoneBooster: PhoneBoosterFragment) :
    Callback {
    /**
     * Calls openSuccessScreen, which also finishes the hosting activity.
     */
    override fun invoke() {
        phoneBooster.openSuccessScreen()
    }

}
