/*
 * Runs the file clean for the items checked on the previous screen, then leads to the success
 * screen. On view creation it stores the current time under two preference keys, asks
 * CleanViewModel to clean the checked list and loops a fade on the clean label. When the view
 * model's cleaned LiveData emits true, it shows an interstitial ad, or runs straight on, and then
 * opens MainActivity with the success extras and finishes this activity. The toolbar's third
 * control and the back button both return to navigationCleanFragment, and the animation is stopped
 * when the view goes away.
 */
package com.example.phonebostercharging.ui.cleanfile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.clean.ExecuteCleanFragmentHiltBase
import app.device.DeviceUtilsKt as FileSizeUtil
import com.example.phonebostercharging.utils.SharePreferenceUtil
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.phonebostercharging.MainActivity
import com.example.phonebostercharging.model.ChildItem
import com.example.phonebostercharging.model.ChildItems
import com.melrovik.libads.InterstitialAdManager
import com.melrovik.libads.NativeAdsManager
import com.neko.charging.booster.pro.R
import com.neko.charging.booster.pro.databinding.FragmentExecuteCleanBinding

class ExecuteCleanFragment : ExecuteCleanFragmentHiltBase() {

    companion object {
        const val ZERO = 0
    }

    private val viewModel: CleanViewModel by viewModels()
    private lateinit var binding: FragmentExecuteCleanBinding
    private var cleaningAnimation: YoYo.YoYoString? = null

    /**
     * Read once on first access. The "listFileCleanChecked" argument must be present: CleanToExecuteAction
     * puts it as the Parcelable ChildItems.
     */
    private val listFileCleanChecked: ArrayList<ChildItem> by lazy {
        (arguments?.getParcelable<ChildItems>("listFileCleanChecked") as ArrayList<ChildItem>)
    }

    /**
     * Builds the interstitial manager from three unit IDs and starts loading an ad, passing
     * showEndScreenActivity as the callback to loadInterstitialAd.
     */
    override fun initAdsInter() {
        interstitialAdManager = InterstitialAdManager(
            requireContext(),
            "YOUR_INTERSTITIAL_AD_UNIT_ID_1",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_2",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_3"
        )
        loadInterstitialAd { showEndScreenActivity() }
    }

    /**
     * Two separate native managers are made: one is handed to preloadNativeAd, the other is kept
     * in nativeAdManager.
     */
    override fun initAdsNative() {
        preloadNativeAd(
            NativeAdsManager(
                requireContext(),
                "YOUR_NATIVE_AD_UNIT_ID_1",
                "YOUR_NATIVE_AD_UNIT_ID_2",
                "YOUR_NATIVE_AD_UNIT_ID_3"
            )
        )

        nativeAdManager = NativeAdsManager(
            requireContext(),
            "YOUR_NATIVE_AD_UNIT_ID_4",
            "YOUR_NATIVE_AD_UNIT_ID_5",
            "YOUR_NATIVE_AD_UNIT_ID_6"
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExecuteCleanBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adView = binding.nativeAdMediumView
        loadAndShowNativeMedium(adView)

        (SharePreferenceUtil.instance ?: throw IllegalStateException(
            SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
        )).putLong("key_time_clean_notification_alarm", System.currentTimeMillis())
        (SharePreferenceUtil.instance ?: throw IllegalStateException(
            SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
        )).putLong("key_time_clean_notification_alarm_back_up", System.currentTimeMillis())

        // This is the first access of listFileCleanChecked, so the navigation argument is read and
        // cast here, and it must already be present.
        viewModel.executeClean(listFileCleanChecked)
        binding.toolbar.fourth.text = getString(R.string.clean)

        // A repeat count of -1 keeps the fade looping until onDestroyView stops it.
        cleaningAnimation = YoYo.with(Techniques.FadeOut).repeat(-1).playOn(binding.tvClean)
        // Only a true value leads on to the end screen, and false is ignored. Observing with
        // viewLifecycleOwner stops delivery once onDestroyView has run.
        viewModel.cleaned.observe(viewLifecycleOwner) { isFinishClean ->
            if (isFinishClean) {
                showInterstitialAdOrRun { showEndScreenActivity() }
            }
        }

        binding.toolbar.third.setOnClickListener {
            // With inclusive set to false, navigationCleanFragment stays on the back stack and
            // becomes the top entry.
            this.findNavController().popBackStack(R.id.navigationCleanFragment, false)
        }
        // The callback is tied to the view lifecycle, so it is removed with the view. While it is
        // active, it takes the place of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack(R.id.navigationCleanFragment, false)
            }

        })
    }


    /**
     * The third extra is the sum of cacheSize over all checked items, passed through formatSize;
     * for example, items of 1000 and 2500 give 3500 before formatting. Finishing the activity
     * keeps Back from returning to this screen.
     */
    private fun showEndScreenActivity() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("key_success_fragment", "clean")
        intent.putExtra("key_success_fragment_2", true)
        intent.putExtra("key_success_fragment_3", FileSizeUtil.formatSize(listFileCleanChecked.sumOf { it.cacheSize }))
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Stops the endlessly repeating fade and drops the reference before the base class tears down
     * the view.
     */
    override fun onDestroyView() {
        cleaningAnimation?.stop()
        cleaningAnimation = null
        super.onDestroyView()
    }
}
