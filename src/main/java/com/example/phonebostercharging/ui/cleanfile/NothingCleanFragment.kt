/*
 * Shown when there is nothing to clean. After a 700 ms pause it navigates to the success
 * destination with OptimizeEnum.NothingClean and an empty string, then asks the base class to show
 * an interstitial with an empty completion block. The native ad manager here is only preloaded and
 * is not stored in a field.
 */
package com.example.phonebostercharging.ui.cleanfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.clean.ActionNothingCleanToSuccess
import app.clean.NothingCleanFragmentHiltBase
import com.example.phonebostercharging.utils.OptimizeEnum
import com.melrovik.libads.InterstitialAdManager
import com.melrovik.libads.NativeAdsManager
import com.neko.charging.booster.pro.databinding.FragmentNothingCleanBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NothingCleanFragment : NothingCleanFragmentHiltBase() {

    private lateinit var binding: FragmentNothingCleanBinding


    companion object {
        const val ZERO = 0
    }

    override fun initAdsInter() {
        interstitialAdManager = InterstitialAdManager(
            requireContext(),
            "YOUR_INTERSTITIAL_AD_UNIT_ID_1",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_2",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_3"
        )
    }

    override fun initAdsNative() {
        preloadNativeAd(
            NativeAdsManager(
                requireContext(),
                "YOUR_NATIVE_AD_UNIT_ID_1",
                "YOUR_NATIVE_AD_UNIT_ID_2",
                "YOUR_NATIVE_AD_UNIT_ID_3"
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNothingCleanBinding.inflate(inflater)
        // The status bar style is set while the view is inflated, before the root is returned.
        setLightStatusBar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // lifecycleScope follows the fragment rather than its view, so the delayed navigation is
        // cancelled only when the fragment itself is destroyed.
        lifecycleScope.launch {
            delay(700)
            navigateToDirection(
                ActionNothingCleanToSuccess(
                    OptimizeEnum.NothingClean,
                    ""
                )
            )
            // The ad is requested after navigation has been asked for, and the empty block means
            // nothing further runs when the ad ends.
            showInterstitialAd {

            }
        }
    }
}
