/*
 * Runs the phone boost screen. It sets up ads, a toolbar, a looping fade on the loading label and
 * a listener on the boost animation, then moves to the success screen through openSuccessScreen.
 * When the view is created, it saves a RAM percent to shared preferences. If the power service is
 * running, it also puts that figure and a temperature into the service's notification. The binding
 * is valid from onCreateView until the view is destroyed.
 */
package com.example.phonebostercharging.ui.phonebooster

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.activity.OnBackPressedCallback
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.phonebostercharging.MainActivity
import com.example.phonebostercharging.service.PowerServiceJava
import com.melrovik.libads.InterstitialAdManager
import com.melrovik.libads.NativeAdsManager
import com.neko.charging.booster.pro.R
import com.neko.charging.booster.pro.databinding.FragmentPhoneBoosterBinding
import app.device.DeviceUtilsKt as DeviceUtils
import com.example.phonebostercharging.utils.SharePreferenceUtil
import app.hilt.fragment.FragmentClickListener
import app.hilt.fragment.HiltPhoneBoosterFragment

class PhoneBoosterFragment : HiltPhoneBoosterFragment() {
    lateinit var binding: FragmentPhoneBoosterBinding
    private var loadingAnimation: YoYo.YoYoString? = null

    companion object {
        @JvmField
        val defaultCount = 0
    }

    /**
     * Starts MainActivity with extras that name the success screen, then finishes the host
     * activity so back navigation does not return to this screen.
     */
    fun openSuccessScreen() {
        Intent(requireContext(), MainActivity::class.java).run {
            putExtra("key_success_fragment", "boost")
            putExtra("key_success_fragment_2", true)
            startActivity(this)
        }

        requireActivity().finish()
    }

    override fun initData() {
        interstitialAdManager = InterstitialAdManager(
            requireContext(),
            "YOUR_INTERSTITIAL_AD_UNIT_ID_1",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_2",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_3"
        )
        // The lambda passed here opens the success screen; when it runs is up to
        // loadInterstitialAd.
        loadInterstitialAd {
            openSuccessScreen()
        }

    }

    override fun initViews() {
        preloadNativeAd(
            NativeAdsManager(
                requireContext(),
                "YOUR_NATIVE_AD_UNIT_ID_1",
                "YOUR_NATIVE_AD_UNIT_ID_2",
                "YOUR_NATIVE_AD_UNIT_ID_3"
            )
        )

        val adsStyle2 = NativeAdsManager(
            requireContext(),
            "YOUR_NATIVE_AD_UNIT_ID_4",
            "YOUR_NATIVE_AD_UNIT_ID_5",
            "YOUR_NATIVE_AD_UNIT_ID_6"
        )
        // The first manager built above is only handed to preloadNativeAd; this second one is the
        // one kept in nativeAdManager.
        nativeAdManager = adsStyle2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so any access before this assignment throws.
        binding = FragmentPhoneBoosterBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAndShowNativeSmall(binding.nativeAdSmallView)

        binding.toolbar.toolbarImg.setImageResource(R.drawable.ic_back)
        binding.toolbar.toolbarText.text = requireContext().resources.getString(R.string.phone_boost)
        binding.toolbar.toolbarImg.setOnClickListener(FragmentClickListener(this, 0))

        // Repeats without end, so it must be stopped in onDestroyView.
        loadingAnimation = YoYo.with(Techniques.FadeOut)
            .repeat(Animation.INFINITE)
            .playOn(binding.tvBoostLoading)

        val availableRam = DeviceUtils.getAvailableMemoryPercent(requireContext())
        // Throws if SharePreferenceUtil has not been initialized; the two later lookups in the
        // service block do the same.
        val preferences = SharePreferenceUtil.instance
            ?: throw IllegalStateException(
                SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
            )
        // Stores a value up to ten points below the live reading: with 60 available, a random
        // number in 50..60 inclusive is saved.
        preferences.putInt(
            "percent_ram",
            (availableRam - 10..availableRam).random()

        )
        // The whole block is skipped when no service instance exists. After its RemoteViews are
        // edited, the notification is rebuilt and posted again through startForeground, because
        // RemoteViews edits only appear once a notification is posted.
        PowerServiceJava.instance?.let { service ->

            val availableRam = DeviceUtils.getAvailableMemoryPercent(service)
            val ramPreferences = SharePreferenceUtil.instance
                ?: throw IllegalStateException(
                    SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
                )
            // Reads back the value saved just above, so the service's own live reading is only the
            // fallback.
            var percentRam =
                ramPreferences.getInt("percent_ram", availableRam)

            val progressStr = "$percentRam%"
            // The bar's maximum is 100, so percentRam is shown as a percentage.
            service.remoteViews.setProgressBar(R.id.progressBar, 100, percentRam, false)
            service.remoteViews.setTextViewText(R.id.tvProgress, progressStr)
            //start cooling
            val temperature = java.util.Random().nextInt(5) + 38
            val temperaturePreferences = SharePreferenceUtil.instance
                ?: throw IllegalStateException(
                    SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
                )
            val df = temperaturePreferences.getInt("temperature", temperature)
            val temperatureStr = "$df ℃"
            service.remoteViews.setTextViewText(R.id.tvProgressCooling, temperatureStr)
            //end cooling
            service.startForeground(
                123,
                service.notificationBuilder.build()
            )
        }
        binding.lottieBoost.addAnimatorListener(
            PhoneBoosterAnimatorListener(this@PhoneBoosterFragment)
        )
        // Replaces the listener set earlier, since a view keeps only one click listener.
        binding.toolbar.toolbarImg.setOnClickListener(FragmentClickListener(this, 1))
        // Tied to the view lifecycle, so it is removed with the view. While enabled, it takes
        // every back press and shows the scanning message instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showScanningMessage()
            }
        })
    }

    override fun onDestroyView() {
        // Stops the endless fade and drops the reference so it does not outlive the view.
        loadingAnimation?.stop()
        loadingAnimation = null
        super.onDestroyView()
    }

}
