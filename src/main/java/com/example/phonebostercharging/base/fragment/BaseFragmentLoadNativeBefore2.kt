package com.example.phonebostercharging.base.fragment

import ai.BooleanCallback
import com.melrovik.libads.NativeAdMediumView
import fa.AdLoadResult
import extensions.ViewUtils

/**
 * Load-result callback that hides the shared native ad view held in
 * BaseFragment.sharedViewModelStore, observes that store with an AdLoadResult built from the
 * loaded flag when the fragment is attached, and then hides the banner frame.
 */
internal class BaseFragmentLoadNativeBefore2(private val fragment: BaseFragment) : BooleanCallback {

    override fun invoke(p1: Any?) {
        val loaded = p1 as Boolean
        (BaseFragment.sharedViewModelStore.value as NativeAdMediumView?)?.let {
            ViewUtils.hide(it)
        }
        // requireActivity throws when the fragment is not attached, so the isAdded check guards
        // it.
        if (fragment.isAdded)
            BaseFragment.sharedViewModelStore.observe(fragment.requireActivity(), AdLoadResult(loaded))
        fragment.hideBannerFrame()
    }
}
