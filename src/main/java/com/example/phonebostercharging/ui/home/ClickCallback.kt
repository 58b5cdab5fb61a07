package com.example.phonebostercharging.ui.home

/** The choices of the permission dialog that a home control opens. */
interface ClickCallback {
    fun onContinue(type: HeadsUpDialog.Type?)
    fun onContinueSpecial()
    fun onCancel()
}
