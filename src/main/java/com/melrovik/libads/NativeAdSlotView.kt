/*
 * Builds a native ad slot in code: a NativeAdView holding a vertical headline, body and
 * call-to-action column, hidden until an ad is bound, and a centered progress bar above it.
 * Binding an ad shows the ad view, and clearing destroys the ad and hides the view again. The
 * progress bar is separate, and only hideLoading removes it.
 */
package com.melrovik.libads

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * A native ad slot: shows a loading indicator until [hideLoading]; [setNativeAd] binds the ad's
 * headline, body and call to action into a NativeAdView; [clearAd] drops the ad.
 */
open class NativeAdSlotView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val loading = ProgressBar(context)
    private val adView = NativeAdView(context)
    private val headline = TextView(context)
    private val body = TextView(context)
    private val callToAction = TextView(context)
    var nativeAd: NativeAd? = null
        private set

    init {
        adView.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(headline)
            addView(body)
            addView(callToAction)
        })
        adView.headlineView = headline
        adView.bodyView = body
        adView.callToActionView = callToAction
        adView.visibility = GONE
        addView(adView)
        // Added after adView, so the FrameLayout draws the progress bar on top of it.
        addView(loading, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun hideLoading() {
        loading.visibility = GONE
    }

    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
        headline.text = ad.headline
        body.text = ad.body
        callToAction.text = ad.callToAction
        adView.setNativeAd(ad)
        adView.visibility = VISIBLE
    }

    /**
     * Destroys the bound ad, if any, so it is released before the reference is dropped.
     */
    fun clearAd() {
        nativeAd?.destroy()
        nativeAd = null
        adView.visibility = GONE
    }
}
