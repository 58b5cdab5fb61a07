/*
 * Failure callback for a medium native ad view: after casting the argument to Boolean, it stops
 * the loading indicator, hides the view, clears any bound ad and hides the fragment's banner
 * frame.
 */
package com.example.phonebostercharging.base.fragment

import ai.BooleanCallback
import com.melrovik.libads.NativeAdMediumView
import extensions.ViewUtils

internal class BaseFragmentLoadAndShowAdsNative2(
    private val adView: NativeAdMediumView,
    private val fragment: BaseFragment
) : BooleanCallback {

    override fun invoke(p1: Any?) {
        // The failure flag itself is not used
        p1 as Boolean
        adView.hideLoading()
        ViewUtils.hide(adView)
        adView.clearAd()
        fragment.hideBannerFrame()
    }
}
