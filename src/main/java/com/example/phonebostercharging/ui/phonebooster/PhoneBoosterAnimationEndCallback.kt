package com.example.phonebostercharging.ui.phonebooster

// Opens the success screen once the boost animation has ended.
internal class PhoneBoosterAnimationEndCallback(val phoneBooster: PhoneBoosterFragment) :
    () -> Unit {
    /**
     * Calls openSuccessScreen, which also finishes the hosting activity.
     */
    override fun invoke() {
        phoneBooster.openSuccessScreen()
    }

}
