/*
 * Callback for a loaded native ad: it takes the medium ad view out of its loading state, binds the
 * ad, then shows the view.
 */
package com.example.phonebostercharging.ui.dialogs

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd

internal class NativeDialogLoadAndShowAdsNative1(val dialog: NativeAdDialog) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        dialog.binding.nativeAdMediumView.hideLoading()
        dialog.binding.nativeAdMediumView.setNativeAd(ad)
        dialog.binding.nativeAdMediumView.visibility = View.VISIBLE
    }
}
