/*
 * Loads interstitial ads from up to three ad units in turn and shows them, racing a 30-second
 * main-thread timeout. showAds and loadWaitShowAds reset the MobileAds request configuration and
 * check the network. Offline, they call their fallback at once; online, they post a DelayedTask
 * and try the primary unit, moving on only from a unit's failure callback. show() and the last
 * failure step cancel that task, and every path shares timeoutHandler and timeoutTask.
 */
package com.melrovik.libads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import c0.DelayedTask
import cc.AdLoadCallback
import cc.FullScreenCallback
import cc.FullScreenContentListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import fa.FailureListener
import listeners.PaidEventListener

class InterstitialAdManager(
    val context: Context,
    val adUnitIdPrimary: String,
    val adUnitIdSecondary: String,
    val adUnitIdTertiary: String
) {
    /**
     * The interstitial that show() displays; when this is null, show() reports failure instead.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Main-looper handler of the pending timeout; the code sets it to null after removing the
     * task, and the last failure steps check it before calling back.
     */
    var timeoutHandler: Handler? = null
    var timeoutTask: DelayedTask? = null

    constructor(context: Context) : this(context, "", "", "")

    companion object {
        @JvmField
        var adDisplayed = false
        @JvmField
        var mobileAdsConfigured = false
        // Starts one load of adUnitId with a fresh AdRequest, and AdLoadCallback gets the manager
        // and both callbacks. loadAdOnce differs only in the last AdLoadCallback argument, which
        // is 1 instead of 0.
        @JvmStatic
        fun loadAd(
            manager: InterstitialAdManager,
            adUnitId: String,
            onAdLoaded: () -> Unit,
            onAdFailed: () -> Unit
        ) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                manager.context,
                adUnitId,
                adRequest,
                AdLoadCallback(manager, onAdFailed, onAdLoaded, null, 0)
            )
        }

        @JvmStatic
        fun loadAdOnce(
            manager: InterstitialAdManager,
            adUnitId: String,
            onAdLoaded: () -> Unit,
            onAdFailed: () -> Unit
        ) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                manager.context,
                adUnitId,
                adRequest,
                AdLoadCallback(manager, onAdFailed, onAdLoaded, null, 1)
            )
        }

        // Loads an ad and shows it over activity at once. onAdsSuccess is the onward path: it runs
        // when offline, it is handed to the timeout DelayedTask, and it runs after all three units
        // fail. onAdsFailed reaches show() inside a FailureListener.
        @JvmStatic
        fun showAds(
            manager: InterstitialAdManager,
            activity: Activity,
            onAdsFailed: () -> Unit,
            onAdsSuccess: () -> Unit
        ) {
            mobileAdsConfigured = true
            val configuration = RequestConfiguration.Builder().build()
            MobileAds.setRequestConfiguration(configuration)
            // A NullPointerException while reading the network state is printed and treated as
            // offline, which takes the immediate onAdsSuccess branch.
            val isConnected = try {
                val connectivityManager =
                    manager.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                activeNetwork != null && activeNetwork.isConnected
            } catch (e: NullPointerException) {
                e.printStackTrace()
                false
            }
            if (isConnected) {
                // Armed before the first load, so the 30000 ms task is pending for the whole
                // cascade; a new call overwrites both fields.
                manager.timeoutHandler = Handler(Looper.getMainLooper())
                manager.timeoutTask = DelayedTask(manager, onAdsSuccess, 24)
                manager.timeoutHandler?.postDelayed(manager.timeoutTask!!, 30000)

                val onAdLoaded: () -> Unit = {
                    manager.show(activity, FailureListener(onAdsFailed, 1))
                }

                val onAdFailed: () -> Unit = {
                    loadAdOnce(manager, manager.adUnitIdSecondary, onAdLoaded, {
                        loadAdOnce(manager, manager.adUnitIdTertiary, onAdLoaded, {
                            // All three units failed: onAdsSuccess runs only if timeoutHandler is
                            // still set, and then the pending task is removed and the handler
                            // nulled.
                            if (manager.timeoutHandler != null) {
                                onAdsSuccess.invoke()
                            }
                            if (manager.timeoutTask != null && manager.timeoutHandler != null) {
                                manager.timeoutHandler?.removeCallbacks(manager.timeoutTask!!)
                            }
                            manager.timeoutHandler = null
                        })
                    })
                }

                loadAdOnce(manager, manager.adUnitIdPrimary, onAdLoaded, onAdFailed)
            } else {
                onAdsSuccess.invoke()
            }
        }
    }
    /**
     * Uses the same network check, timeout and three-unit cascade as showAds, but goes through
     * loadAd and does not show the ad. onAdLoaded is forwarded for whichever unit loads, and
     * onAdFailed runs when offline and is handed to the timeout task.
     */
    fun loadWaitShowAds(
        onAdLoaded: () -> Unit,
        onAdFailed: () -> Unit
    ) {
        val configuration = RequestConfiguration.Builder().build()
        MobileAds.setRequestConfiguration(configuration)
        val isConnected = try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            activeNetwork != null && activeNetwork.isConnected
        } catch (e: NullPointerException) {
            e.printStackTrace()
            false
        }
        if (isConnected) {
            timeoutHandler = Handler(Looper.getMainLooper())

            timeoutTask = DelayedTask(
                this,
                onAdFailed,
                23
            )
            timeoutHandler?.postDelayed(timeoutTask!!, 30000)
            loadAd(this, adUnitIdPrimary, onAdLoaded = {
               onAdLoaded.invoke()
            }, onAdFailed = {
                loadAd(this, adUnitIdSecondary, onAdLoaded = {
                    onAdLoaded.invoke()
                }, onAdFailed = {
                    loadAd(this, adUnitIdTertiary, onAdLoaded = {
                        onAdLoaded.invoke()
                    }, onAdFailed = {
                        if (timeoutHandler == null) {
                            onAdFailed.invoke()
                        }
                        if (timeoutTask != null && timeoutHandler != null) {
                            timeoutHandler?.removeCallbacks(timeoutTask!!)
                        }
                        timeoutHandler = null
                    })
                })
            })
        } else {
            onAdFailed.invoke()
        }
    }

    /**
     * Cancels the pending timeout and nulls timeoutHandler before showing, then wires a
     * FullScreenContentListener around callback and attaches a PaidEventListener. With no ad,
     * callback must be a FailureListener, since it is cast to one to report the failure.
     */
    fun show(activity: Activity, callback: FullScreenCallback) {
        if(interstitialAd!=null){
            if (timeoutTask != null && timeoutHandler != null) {
                timeoutHandler?.removeCallbacks(timeoutTask!!)
            }
            timeoutHandler = null
            interstitialAd?.fullScreenContentCallback =
                FullScreenContentListener(callback, this, activity)

            interstitialAd?.onPaidEventListener = PaidEventListener(this, 18)

            interstitialAd?.let {
                it.show(activity)
                mobileAdsConfigured = true
            }
        }else{
            (callback as FailureListener).onFailure()
        }
    }
    /**
     * Runs the three-unit cascade through loadAdOnce alone, with no network check and no timeout
     * of its own. Its last failure step still reads and clears the timeoutHandler and timeoutTask
     * left by other calls.
     */
    fun loadAds(
        onAdLoaded: () -> Unit,
        onAdFailed: () -> Unit
    ) {
            loadAdOnce(this, adUnitIdPrimary, onAdLoaded = {
                onAdLoaded.invoke()
            }, onAdFailed = {
                loadAdOnce(this, adUnitIdSecondary, onAdLoaded = {
                    onAdLoaded.invoke()
                }, onAdFailed = {
                    loadAdOnce(this, adUnitIdTertiary, onAdLoaded = {
                        onAdLoaded.invoke()
                    }, onAdFailed = {
                        if (timeoutHandler == null) {
                            onAdFailed.invoke()
                        }
                        if (timeoutTask != null && timeoutHandler != null) {
                            timeoutHandler?.removeCallbacks(timeoutTask!!)
                        }
                        timeoutHandler = null
                    })
                })
            })
        }

}
