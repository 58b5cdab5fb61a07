package home

import com.example.phonebostercharging.base.fragment.BaseFragment
import com.melrovik.libads.NativeAdsManager

/** Home's base: a screen that also preloads the native ad that the success screen shows. */
abstract class BaseAdsFragment : BaseFragment() {
    fun loadNativeAd() {
        preloadNativeAd(NativeAdsManager(requireContext(), "", "", ""))
    }
}
