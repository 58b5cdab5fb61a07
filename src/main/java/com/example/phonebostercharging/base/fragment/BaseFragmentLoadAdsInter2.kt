/*
 * Callback that runs the wrapped callback only when the fragment's context reports an active,
 * connected network. With no network, a disconnected one or a NullPointerException during the
 * lookup, nothing runs and the callback is dropped.
 */
package com.example.phonebostercharging.base.fragment

import ai.Callback
import android.content.Context
import android.net.ConnectivityManager

internal class BaseFragmentLoadAdsInter2(
    private val fragment: BaseFragment,
    private val callback: Callback
) : Callback {

    override fun invoke() {
        val context = fragment.requireContext()
        var isConnected = false
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // activeNetworkInfo is null when no network is active, so isConnected stays false in
            // that case.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                isConnected = true
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        if (isConnected)
            callback.invoke()
    }

}
