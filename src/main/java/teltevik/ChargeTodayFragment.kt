/*
 * Shows today's battery records on a line chart and keeps a time broadcast receiver registered
 * while the view exists. onCreateView inflates the binding, whose primary item is the chart and
 * secondary item the root view. onViewCreated draws the chart, registers the receiver and enlarges
 * the chart's info text. onDestroyView unregisters the receiver, so registration and removal must
 * stay paired.
 */
package teltevik

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.phonebostercharging.receiver.ScreenEventReceiver
import app.solnenia.TemplateCacheHelper
import app.device.DeviceUtils
import com.example.phonebostercharging.utils.SharePreferenceUtil
import com.example.phonebostercharging.base.fragment.BaseFragment
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import records.ChargeRecord
import java.lang.reflect.Type

class ChargeTodayFragment() : BaseFragment() {

    lateinit var binding: TemplateCacheHelper
    /**
     * Unregistering this receiver without registering it first throws IllegalArgumentException.
     */
    val timeTickReceiver = ScreenEventReceiver(this, 10)

    companion object {
        const val ZERO = 0
    }

    /**
     * Reads the JSON list stored under list_level_battery; a missing key leaves the list empty and
     * nothing is drawn. It throws when SharePreferenceUtil has no instance, and it needs binding,
     * so it must run after onCreateView.
     */
    fun loadTodayRecords() {
        DeviceUtils.instance
        val preferenceUtil = SharePreferenceUtil.instance
            ?: throw IllegalStateException(
                SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
            )
        var history: List<ChargeRecord> = ArrayList()
        val serialized = preferenceUtil.preferences.getString("list_level_battery", null)
        if (serialized != null) {
            val gson = Gson()
            val type: Type = object : TypeToken<MutableList<ChargeRecord?>?>() {}.type
            history = gson.fromJson(serialized, type)
        }
        if (history.isNotEmpty()) {
            val todayData = history.filter {
                // isToday compares the record's millisecond time against the current day in the
                // device's time zone.
                DateUtils.isToday(it.date.time)
            }
            val context = context
            // After the fragment detaches, context is null and the chart update is skipped.
            if (context != null) {
                DeviceUtils.setupBatteryChart(context, binding.primary as LineChart, todayData)
            }
        }
    }

    override fun initViews() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TemplateCacheHelper.inflate(inflater)
        return binding.secondary as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadTodayRecords()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        requireContext().registerReceiver(timeTickReceiver, filter)
        // PAINT_INFO is the paint for the chart's info text; invalidate redraws the chart with the
        // larger 50-pixel size.
        val paint = (binding.primary as LineChart).getPaint(Chart.PAINT_INFO)
        paint.textSize = 50f
        (binding.primary as LineChart).invalidate()
    }

    override fun onDestroyView() {
        // The receiver is removed before super so the context is still attached when
        // requireContext runs.
        requireContext().unregisterReceiver(timeTickReceiver)
        super.onDestroyView()
    }

    override fun initData() {
    }
}
