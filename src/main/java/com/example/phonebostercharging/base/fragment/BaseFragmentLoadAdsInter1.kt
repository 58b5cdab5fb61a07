/*
 * Callback that dismisses the fragment's banner dialog, then, only while isLoading is set, passes
 * the wrapped callback to showInterstitialAdOrRun.
 */
package com.example.phonebostercharging.base.fragment

import ai.Callback

internal class BaseFragmentLoadAdsInter1(
    private val fragment: BaseFragment,
    private val callback: Callback
) : Callback {

    override fun invoke() {
        fragment.bannerAdManager?.dismissDialog()
        if (fragment.isLoading)
            fragment.showInterstitialAdOrRun(callback)
    }
}
