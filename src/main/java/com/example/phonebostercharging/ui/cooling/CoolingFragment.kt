/*
 * Runs the cooling screen: it shows a medium native ad, loops fade-outs on the scanning and
 * cooling labels, attaches listeners to the CPU-scan and fan animation views, and stamps the run's
 * time in preferences. The toolbar arrow, the system back press and the interstitial's callback
 * all leave through openMainActivity, which starts MainActivity with success extras and finishes
 * the current activity. The endless fade animations are held in fields so onDestroyView can stop
 * them.
 */
package com.example.phonebostercharging.ui.cooling

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.phonebostercharging.MainActivity
import com.example.phonebostercharging.base.fragment.BaseFragment
import com.melrovik.libads.InterstitialAdManager
import com.melrovik.libads.NativeAdsManager
import com.neko.charging.booster.pro.R
import com.neko.charging.booster.pro.databinding.FragmentCoolingBinding
import com.example.phonebostercharging.utils.SharePreferenceUtil

class CoolingFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: FragmentCoolingBinding
    @JvmField var nativeAdsManager: NativeAdsManager? = null
    @JvmField var animationEnded = false
    /**
     * Kept so onDestroyView can stop the endlessly repeating fade; null once the view is gone.
     */
    private var scanningAnimation: YoYo.YoYoString? = null
    private var coolingAnimation: YoYo.YoYoString? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoolingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nativeAdMediumView = binding.nativeAdMediumView
        loadAndShowNativeMedium(nativeAdMediumView)
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.status_bar_cooling)
        binding.toolbar.ivActionBack.setImageResource(R.drawable.ic_back)
        binding.toolbar.ivActionBack.setOnClickListener {
            openMainActivity()
        }
        binding.toolbar.tvTitle.text = requireContext().resources.getString(R.string.cooling)
        scanningAnimation = YoYo.with(Techniques.FadeOut).repeat(YoYo.INFINITE).playOn(binding.tvScanning)
        coolingAnimation = YoYo.with(Techniques.FadeOut).repeat(YoYo.INFINITE).playOn(binding.tvCooling)
        // Written each time the view is created, including after recreation, so it holds the
        // latest cooling run.
        SharePreferenceUtil.getInstance().putLong(
            "cooling_time", System.currentTimeMillis()
        )
        // Each listener gets this fragment and a distinct index: 1 for the CPU scan and 0 for the
        // fan.
        binding.lottieScanCpu.addAnimatorListener(CoolingAnimatorListener(this, 1))
        binding.lottieFan.addAnimatorListener(CoolingAnimatorListener(this, 0))
        // Tied to viewLifecycleOwner, so the callback is removed with the view and a recreated
        // view does not stack duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, OpenMainActivityAction(this))
    }

    override fun onDestroyView() {
        // Stopped before super.onDestroyView, because repeat(INFINITE) would otherwise keep
        // animating views of a destroyed layout.
        scanningAnimation?.stop()
        scanningAnimation = null
        coolingAnimation?.stop()
        coolingAnimation = null
        super.onDestroyView()
    }

    fun openMainActivity() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("key_success_fragment", "cooling")
        intent.putExtra("key_success_fragment_2", true)
        startActivity(intent)
        // Finishing the host activity stops back navigation from MainActivity returning to this
        // screen.
        requireActivity().finish()
    }

    override fun initAdsInter() {
        interstitialAdManager = InterstitialAdManager(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000001",
            "ca-app-pub-0000000000000000/0000000002",
            "ca-app-pub-0000000000000000/0000000003"
        )
        // The action passed here is openMainActivity, the same exit that the back paths use.
        loadInterstitialAd {
            openMainActivity()
        }
    }

    /**
     * Sets up three native ad managers: one goes to preloadNativeAd, one to the inherited
     * nativeAdManager, and one to this class's nativeAdsManager field.
     */
    override fun initAds() {
        preloadNativeAd(
            NativeAdsManager(
                requireContext(),
                "ca-app-pub-0000000000000000/0000000004",
                "ca-app-pub-0000000000000000/0000000005",
                "ca-app-pub-0000000000000000/0000000006"
            )
        )
        nativeAdManager = NativeAdsManager(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000007",
            "ca-app-pub-0000000000000000/0000000008",
            "ca-app-pub-0000000000000000/0000000009"
        )
        nativeAdsManager = NativeAdsManager(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000010",
            "ca-app-pub-0000000000000000/0000000011",
            "ca-app-pub-0000000000000000/0000000012"
        )
    }
}
