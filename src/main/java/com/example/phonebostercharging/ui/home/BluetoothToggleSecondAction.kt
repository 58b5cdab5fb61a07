/*
 * Same effect as BluetoothToggleAction: each invoke calls HomeFragment.toggleBluetooth.
 */
package com.example.phonebostercharging.ui.home

internal class BluetoothToggleSecondAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.toggleBluetooth()
    }
}
