/*
 * Loads one native ad, trying three ad unit ids in turn under one timeout. When offline, loadAds
 * reports onAdFailed(true) at once. Otherwise it posts a DelayedTask on the main looper and starts
 * the chain, where each id's failure, reported through NativeAdListener, loads the next id. After
 * the tertiary fails, the pending timeout is removed and onAdFailed(true) is called. The handler,
 * the task and the current AdLoader are kept in fields, and each loadNativeAd call replaces
 * adLoader.
 */
package com.melrovik.libads

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import c0.DelayedTask
import cc.NativeAdListener
import com.applovin.exoplayer2.a.j_2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdsManager(
    val context: Context,
    val adUnitIdPrimary: String,
    val adUnitIdSecondary: String,
    val adUnitIdTertiary: String
) {
    var nativeAd: NativeAd? = null
    var adLoader: AdLoader? = null
    var timeoutHandler: Handler? = null
    var timeoutTask: DelayedTask? = null

    fun loadAds(onAdLoaded: (NativeAd) -> Unit, onAdFailed: (Boolean) -> Unit) {
        val isConnected = try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            activeNetwork != null && activeNetwork.isConnected
        } catch (e: NullPointerException) {
            e.printStackTrace()
            false
        }
        if (!isConnected) {
            onAdFailed.invoke(true)
        } else {
            timeoutHandler = Handler(Looper.getMainLooper())
            // The task receives this manager, onAdFailed and 25, and it runs if it is still posted
            // after the delay.
            timeoutTask = DelayedTask(
                this,
                onAdFailed,
                25
            )
            // The delay is 30000 ms, or 30 seconds, and it covers the whole three-id chain rather
            // than each id separately.
            timeoutHandler?.postDelayed(timeoutTask!!, 30000)

            loadNativeAd(adUnitIdPrimary, onAdLoaded, {
                loadNativeAd(adUnitIdSecondary, onAdLoaded, {
                    loadNativeAd(adUnitIdTertiary, onAdLoaded, {
                        // Removing the callbacks here keeps the timeout task from running after
                        // failure has already been reported.
                        if (timeoutTask != null && timeoutHandler != null) {
                            timeoutHandler?.removeCallbacks(timeoutTask!!)
                        }
                        onAdFailed.invoke(true)
                    })
                })
            })
        }
    }

    fun loadNativeAd(
        idNativeAds: String,
        onAdLoaded: (NativeAd) -> Unit,
        onAdFailed: () -> Unit
    ) {
        // j_2 receives this manager, the success callback and the id. NativeAdListener receives
        // the failure callback, which moves the chain to the next id.
        adLoader = AdLoader.Builder(context, idNativeAds)
            .forNativeAd(
                j_2(
                    this,
                    onAdLoaded,
                    idNativeAds,
                    2
                )
            )
            .withAdListener(NativeAdListener(this, onAdFailed))
            .build()
        val adRequest = AdRequest.Builder().build()
        adLoader?.loadAd(adRequest)
    }
}
