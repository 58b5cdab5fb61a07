/*
 * Callback that runs the wrapped callback before dismissing the fragment's banner dialog, skipping
 * the dismissal when bannerAdManager is null.
 */
package com.example.phonebostercharging.base.fragment

import ai.Callback

internal class BaseFragmentShowAdsInter2(private val callback: Callback, private val fragment: BaseFragment) :
    Callback {

    override fun invoke() {
        callback.invoke()
        fragment.bannerAdManager?.dismissDialog()
    }
}
