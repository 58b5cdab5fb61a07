/*
 * Each invoke passes the fragment's context to pg.a_2.t, and throws if the fragment is detached.
 */
package com.example.phonebostercharging.ui.home

internal class ContextCheckAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        pg.a_2.t(fragment.requireContext())
    }
}
