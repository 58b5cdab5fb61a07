/*
 * Callback for when no ad is shown: it ignores the Boolean, clears any bound ad, stops the loading
 * state and hides the medium ad view.
 */
package com.example.phonebostercharging.ui.dialogs

import extensions.hide

internal class NativeDialogLoadAndShowAdsNative2(val dialog: NativeAdDialog) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        dialog.binding.nativeAdMediumView.clearAd()
        dialog.binding.nativeAdMediumView.hideLoading()
        dialog.binding.nativeAdMediumView.hide()
    }
}
