/*
 * Shows a short toast with the uninstall-successful string, using the owning fragment's context
 * and resources each time it is invoked.
 */
package com.example.phonebostercharging.ui.appmanager

import ai.Callback
import android.widget.Toast
import com.neko.charging.booster.pro.R

internal class UninstallSuccessToast(private val fragment: UserAppFragment) : Callback {
    override fun invoke() {
        Toast
            .makeText(
                fragment.requireContext(),
                fragment.getString(R.string.uninstall_successful),
                0,
            ).show()
    }
}
