/*
 * Shows the last saved charging statistics on a history screen and keeps them current while the
 * screen's view exists. The fragment inflates its binding in onCreateView, then onViewCreated
 * fills the toolbar, statistics and tab pager, and registers a receiver for power-disconnect
 * broadcasts. The receiver is unregistered in onDestroyView. Each refresh reads saved preference
 * values through updateChargeStats, writes them to the text views and builds a pie chart of
 * charge-type counts. Native and interstitial ads are loaded through the base fragment's hooks,
 * and a loaded native ad is stored on MainActivity so later views can reuse it.
 */
package com.example.phonebostercharging.ui.chargehistory

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import teltevik.HiltBaseFragment
import com.example.phonebostercharging.App
import com.example.phonebostercharging.MainActivity
import com.melrovik.libads.InterstitialAdManager
import com.melrovik.libads.NativeAdsManager
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.tabs.TabLayoutMediator
import com.neko.charging.booster.pro.R
import databinding.HistoryBinding
import extensions.hide
import extensions.show
import app.ui.list.TabPagerAdapter
import com.example.phonebostercharging.utils.SharePreferenceUtil
import java.text.SimpleDateFormat
import java.util.ArrayList

class HistoryFragment : HiltBaseFragment() {
    companion object {
        /**
         * Index of the pager page selected when the view is created.
         */
        const val INITIAL_VALUE = 0
    }

    lateinit var binding: HistoryBinding

    // Refreshes the charge statistics when the charger is unplugged
    val powerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (isAdded) updateChargeStats()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as MainActivity
        // Reuses a native ad already cached on the activity, so the ad appears before any new load
        // finishes.
        activity.nativeAdTop?.let {
            populateNativeAd(binding.nativeAdMediumView, it)
        }
        binding.toolbar.imgBack.hide()
        (binding.toolbar.textViewCenter as TextView).text =
            getString(R.string.charge_history)
        updateChargeStats()

        val adapter = TabPagerAdapter(childFragmentManager, lifecycle, 1)
        binding.viewPager.adapter = adapter

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { _, _ -> }.attach()
        // Selects the first page after a 10 ms delay and without animation.
        binding.viewPager.postDelayed({
            binding.viewPager.setCurrentItem(INITIAL_VALUE, false)
        }, 10)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        //NOTE: Register broadcast receiver:
        requireContext().registerReceiver(powerReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        })
    }

    override fun onDestroyView() {
        requireContext().unregisterReceiver(powerReceiver)
        super.onDestroyView()
    }

    override fun initAdsInter() {
        // Runs only while the flag is true, and clears it after showing, so later calls skip the
        // interstitial until other code sets the flag again.
        if (App.isAppVisible) {
            interstitialAdManager = InterstitialAdManager(
                requireContext(),
                "YOUR_INTERSTITIAL_AD_UNIT_ID_1",
                "YOUR_INTERSTITIAL_AD_UNIT_ID_2",
                "YOUR_INTERSTITIAL_AD_UNIT_ID_3"
            )
            showInterstitialAd {  }
            App.isAppVisible = false
        }
    }

    override fun initAdsNative() {
        showBannerFrame()
        val activity = requireActivity() as MainActivity
        val nativeAdsManager = NativeAdsManager(
            requireContext(),
            "YOUR_NATIVE_AD_UNIT_ID_1",
            "YOUR_NATIVE_AD_UNIT_ID_2",
            "YOUR_NATIVE_AD_UNIT_ID_3"
        )
        // On success the ad is cached on the activity for reuse by onViewCreated; on failure the
        // ad view stops loading and is hidden.
        nativeAdsManager.loadAds(
            {
                activity.nativeAdTop = it
                populateNativeAd(binding.nativeAdMediumView, it)
            },
            {
                binding.nativeAdMediumView.hideLoading()
                binding.nativeAdMediumView.hide()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HistoryBinding.inflate(inflater)
        return binding.root
    }

    fun updateChargeStats() {
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val appPrefs20 = SharePreferenceUtil
        // A value of -1 marks a missing record, and the text view then keeps its layout text.
        val dateLong = appPrefs20.prefs().getLong("time_full_charge", -1)
        if (dateLong != -1L) {
            val currentDate = sdf.format(dateLong)
            binding.tvTimeSinceLastFullCharge.text = currentDate
        }
        val durationLong = appPrefs20.prefs().getLong("duration_charge", -1)
        if(durationLong != -1L){
            // The stored duration is in milliseconds. For example, 3,723,000 ms gives 1 hour, 2
            // minutes and 3 seconds, shown as "01:02:03"; hours are taken modulo 24.
            val durationHour = durationLong / (1000 * 60 * 60) % 24
            val durationMinute = (durationLong / (1000 * 60)) % 60
            val durationSecond = (durationLong / 1000) % 60
            binding.tvTimeChargeDuration.text = String.format("%02d:%02d:%02d",durationHour,durationMinute,durationSecond)
        }

        val qualityInt = appPrefs20.prefs().sharedPreferences.getInt("quality_charge", -1)
        if(qualityInt != -1){
            binding.tvQuality.text = "${qualityInt}%"
        }
        // If no type was saved, the no_record string is shown instead.
        val typeString = appPrefs20.prefs()
            .sharedPreferences.getString("type_charge", getString(R.string.no_record))
        binding.tvChargeType.text = typeString

        val normalInt = appPrefs20.prefs().sharedPreferences.getInt("normal_charge", 0)
        val healthyInt = appPrefs20.prefs().sharedPreferences.getInt("healthy_charge", 0)
        val overChargedInt = appPrefs20.prefs().sharedPreferences.getInt("overcharged_charge", 0)
        
        binding.tvCountNormal.text = normalInt.toString()
        binding.tvCountHealthy.text =  healthyInt.toString()
        binding.tvCountOvercharged.text = overChargedInt.toString()

        // Each count becomes a percentage of the total. For example, counts of 2, 1 and 1 give
        // slices of 50, 25 and 25. The colour list follows the same order as the entries: blue for
        // normal, green for healthy, red for overcharged.
        val total = normalInt+healthyInt+overChargedInt
        // The total > 0 check prevents division by zero when no charges are recorded, and in that
        // case the thumbnail is hidden.
        if(total > 0){
            val entries = arrayListOf(
                PieEntry(normalInt.toFloat()/total*100),
                PieEntry(healthyInt.toFloat()/total*100),
                PieEntry(overChargedInt.toFloat()/total*100)
            )

            val dataSet = PieDataSet(entries, "")
            dataSet.selectionShift = 0f
            val colorList: MutableList<Int> = ArrayList()
            colorList.add(ContextCompat.getColor(requireContext(), R.color.blue))
            colorList.add(ContextCompat.getColor(requireContext(), R.color.green))
            colorList.add(ContextCompat.getColor(requireContext(), R.color.red))
            dataSet.colors = colorList
            val data = PieData(dataSet)
            binding.pieChart.setData(data)
            binding.pieChart.setCenterTextRadiusPercent(0f)
            binding.pieChart.legend.isEnabled = false
            binding.pieChart.description.isEnabled = false
            binding.imgThumbnailPieChart.show()
        }else{
            binding.imgThumbnailPieChart.hide()
        }
        // Redraws the chart in both branches, so a cleared or updated data set is shown.
        binding.pieChart.invalidate()
    }
}
