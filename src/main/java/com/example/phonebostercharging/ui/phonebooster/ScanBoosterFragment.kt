/*
 * Runs a phone-booster scanning screen. On creation the fragment starts a scan in the view model
 * and observes two LiveData streams. Once running apps arrive, launchScan shows their icons one by
 * one, reports a random app count and, after two seconds, posts ScanBoosterTask with 0 to the
 * view. The binding exists only between onCreateView and onDestroyView, and the fading "scanning"
 * animation follows that same view lifecycle.
 */
package com.example.phonebostercharging.ui.phonebooster

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.neko.charging.booster.pro.databinding.FragmentScanBoosterBinding
import com.example.phonebostercharging.model.MyApplicationInfo
import com.melrovik.libads.NativeAdsManager
import com.neko.charging.booster.pro.R
import app.hilt.fragment.HiltScanBoosterFragment
import app.hilt.fragment.ScanBoosterTask
import utils.loadIcon
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanBoosterFragment : HiltScanBoosterFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentScanBoosterBinding
    private var scanningAnimation: YoYo.YoYoString? = null
    private val viewModel by viewModels<PhoneBoosterViewModel>()
    @JvmField
    var animationPending = false
    @JvmField
    val items=ArrayList<MyApplicationInfo>()

    override fun initViews() {
        nativeAdManager = NativeAdsManager(
            requireContext(),
            adUnitIdPrimary = "ca-app-pub-0000000000000000/0000000001",
            adUnitIdSecondary = "ca-app-pub-0000000000000000/0000000002",
            adUnitIdTertiary = "ca-app-pub-0000000000000000/0000000003"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.prepareScan()
        viewModel.getAppRunningProcess()
        // The view model is asked to prepare, collect running processes and start scanning, in
        // that order, before any observer is attached.
        viewModel.startScan()

        // The fragment itself is the lifecycle owner, so this observer outlives view recreation
        // until the fragment is destroyed.
        viewModel.processStats.observe(this, ScanBoosterObserver(this, 1))

        // Show the icons of the running apps one by one, then report how many were found
        viewModel.processList.observe(this, ScanBoosterObserver(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScanBoosterBinding.inflate(inflater)
        return binding.root
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        if (animationPending) {
            // Runs only when animationPending is true, repeating ScanBoosterTask with 1 after the
            // fragment becomes visible again.
            view?.post(ScanBoosterTask(this, 1))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAndShowNativeMedium(binding.nativeAdMediumView)
        requireActivity().window.apply {
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.status_bar_booster)
        }
        binding.toolbar.imgBack.setImageResource(R.drawable.ic_back)
        binding.toolbar.tvTittle.text = requireContext().resources.getString(R.string.phone_booster)
        binding.toolbar.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.imgTypeScan.setImageResource(R.drawable.ic_rocket_scan)
        scanningAnimation = YoYo.with(Techniques.FadeOut)
            .repeat(YoYo.INFINITE)
            .playOn(binding.tvScanning)

        // The callback is tied to viewLifecycleOwner, so it is removed with the view; system back
        // behaves like the toolbar arrow.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })

    }
    fun launchScan(apps: List<MyApplicationInfo>) = lifecycleScope.launch { scanApps(apps) }

    /**
     * take(apps.size) keeps every app, so the list is just reordered. The delay is skipped for the
     * first icon, so three apps take 600 ms in total. An empty list loads no icon and goes
     * straight to the count.
     */
    private suspend fun scanApps(apps:List<MyApplicationInfo>) = apps.asSequence().shuffled().take(apps.size).toList().withIndex().forEach { (i, info) ->
        if (i > 0) {
            delay(300)
        }
        info.packageName.loadIcon(requireContext(), binding.imgApp)
    }.also {
        binding.tvScanning.clearAnimation()
        // The range is inclusive, giving 4, 5, 6 or 7 regardless of how many apps were scanned.
        appCount=(4..7).random()
        binding.tvScanning.text=
            (String.format(getString(R.string.found_x_apps_running_in_the_background),appCount))
            delay(2000)
        // If the view is gone after the delay, view is null and nothing is posted.
        view?.post(ScanBoosterTask(this, 0))
    }

    override fun onDestroyView() {
        // The animation repeats forever, so it is stopped here, and the reference is dropped so it
        // does not outlive the view.
        scanningAnimation?.stop()
        scanningAnimation = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Kept in the companion object, so the value is shared by every instance and survives this
         * fragment.
         */
        var appCount: Int=0
    }

}
