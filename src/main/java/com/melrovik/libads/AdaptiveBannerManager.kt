/*
 * Loads one adaptive banner into a container, trying the primary, secondary and tertiary ad unit
 * ids in turn. loadBanner first checks the network. When offline it empties the container and
 * calls onFinished at once. Otherwise the failure callback of each loadBannerAd call starts the
 * next id, and onFinished runs only after the third one fails. Every attempt passes null as
 * onAdLoaded, so a successful load never reaches onFinished from here.
 */
package com.melrovik.libads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.view.ViewGroup
import cc.BannerAdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import listeners.PaidEventListener

class AdaptiveBannerManager(val activity: Activity) {
    val adUnitIdPrimary = ""
    val adUnitIdSecondary = ""
    val adUnitIdTertiary = ""

    companion object {
        @JvmStatic
        fun loadBanner(
            manager: AdaptiveBannerManager,
            containerView: ViewGroup?,
            onFinished: (() -> Unit)?
        ) {
            // A NullPointerException thrown while reading the connection state counts as offline
            // rather than propagating.
            val isConnected = try {
                val connectivityManager =
                    manager.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                activeNetwork != null && activeNetwork.isConnected
            } catch (e: NullPointerException) {
                e.printStackTrace()
                false
            }

            if (!isConnected) {
                containerView?.removeAllViews()
                onFinished?.invoke()
            } else {
                // The nesting sets the order. The secondary id is requested only from the
                // primary's failure callback, and the tertiary only from the secondary's.
                manager.loadBannerAd(manager.adUnitIdPrimary, containerView, null) {
                    manager.loadBannerAd(manager.adUnitIdSecondary, containerView, null) {
                        manager.loadBannerAd(manager.adUnitIdTertiary, containerView, null) {
                            onFinished?.invoke()
                        }
                    }
                }
            }
        }
    }

    fun loadBannerAd(
        adUnitId: String,
        containerView: ViewGroup?,
        onAdLoaded: (() -> Unit)?,
        onAdFailed: (() -> Unit)?
    ) {
        // Each attempt builds a new AdManagerAdView. It hands the view, the container and both
        // callbacks to BannerAdListener, which reacts to the load result.
        val adView = AdManagerAdView(activity)
        adView.adUnitId = adUnitId
        adView.setAdSizes(getAdSize())
        adView.adListener = BannerAdListener(containerView, adView, onAdLoaded, onAdFailed)
        adView.onPaidEventListener = PaidEventListener(adView, 15)

        val adRequest = AdManagerAdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    /**
     * Computes an anchored adaptive size from the screen width in dp for the current orientation.
     */
    private fun getAdSize(): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val resourcesDisplayMetrics = activity.resources.displayMetrics
        // The resources' width in pixels is used unless it is zero, in which case the default
        // display's width is used. For example, 1080 px at density 2.625 gives 411.43, which toInt
        // truncates to 411 dp.
        val adWidthPixels = resourcesDisplayMetrics.widthPixels.toFloat().takeIf { it != 0f }
            ?: outMetrics.widthPixels.toFloat()
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }
}
