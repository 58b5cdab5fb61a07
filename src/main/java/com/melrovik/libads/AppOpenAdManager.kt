package com.melrovik.libads

import android.app.Application
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads the app-open ad, from the primary unit and then the secondary one, and keeps it until it
 * is shown; App shows it when the process comes to the foreground.
 */
class AppOpenAdManager(val application: Application) {
    val adUnitIdPrimary: String? = ""
    val adUnitIdSecondary: String? = ""
    @JvmField
    var appOpenAd: AppOpenAd? = null
    var isLoadingAd = false

    fun isAdAvailable(): Boolean = appOpenAd != null

    fun loadAd() {
        if (isLoadingAd || isAdAvailable()) return
        AppOpenAdManagerLoadAd1(this).invoke()
    }

    companion object {
        @JvmField
        var isShowingAd = false

        /** Blocks the app-open ad while a screen such as NotificationActivity is up. */
        @JvmField
        var isBlocked = false

        @JvmStatic
        fun load(manager: AppOpenAdManager, adUnitId: String, onAdFailed: () -> Unit) {
            manager.isLoadingAd = true
            AppOpenAd.load(manager.application, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    manager.isLoadingAd = false
                    manager.appOpenAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    manager.isLoadingAd = false
                    onAdFailed()
                }
            })
        }
    }
}
