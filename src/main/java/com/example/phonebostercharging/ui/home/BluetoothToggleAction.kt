/*
 * Invoking it flips Bluetooth on or off through HomeFragment.toggleBluetooth.
 */
package com.example.phonebostercharging.ui.home

internal class BluetoothToggleAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.toggleBluetooth()
    }
}
