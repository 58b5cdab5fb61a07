/*
 * Singleton success callback that publishes a NativeAd into the LiveData held as
 * App.appComponent's target. Nothing happens when either is null, and setValue must run on the
 * main thread.
 */
package com.example.phonebostercharging.base.fragment

import ai.BooleanCallback
import androidx.lifecycle.MutableLiveData
import com.example.phonebostercharging.App
import com.google.android.gms.ads.nativead.NativeAd

internal object BaseFragmentLoadNativeBefore1 : BooleanCallback {

    override fun invoke(p1: Any?) {
        val ad = p1 as NativeAd
        (App.appComponent?.target as MutableLiveData<Any?>?)?.setValue(ad)
    }
}
