/*
 * Success callback for a medium native ad view that casts the result to NativeAd, stops the
 * loading indicator, binds the ad and shows the view.
 */
package com.example.phonebostercharging.base.fragment

import ai.BooleanCallback
import android.view.View
import com.melrovik.libads.NativeAdMediumView
import com.google.android.gms.ads.nativead.NativeAd

internal class BaseFragmentLoadAndShowAdsNative3(
    private val adView: NativeAdMediumView
) : BooleanCallback {

    override fun invoke(p1: Any?) {
        val ad = p1 as NativeAd
        adView.hideLoading()
        adView.setNativeAd(ad)
        adView.visibility = View.VISIBLE
    }
}
