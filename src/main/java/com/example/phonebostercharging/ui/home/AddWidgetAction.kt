/*
 * Invoked with no arguments, it opens the add-widget screen through the home fragment's navigate.
 */
package com.example.phonebostercharging.ui.home

import com.neko.charging.booster.pro.R

internal class AddWidgetAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigate(R.id.action_homeFragment_to_addWidgetFragment)
    }
}
