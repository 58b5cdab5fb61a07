/*
 * Charts the battery records saved in shared preferences that are dated yesterday. onCreateView
 * inflates and stores the binding. onViewCreated reads the JSON list under "list_level_battery",
 * filters it by date, and gives the result and the chart to DeviceUtilsKt.setupBatteryChart. It
 * then enlarges the chart's info text to 50 and redraws it. It relies on onCreateView having set
 * binding before any access.
 */
package teltevik;

import app.solnenia.TemplateCacheHelper;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import records.ChargeRecord;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.ui.chargehistory.ChargeYesterdayFragment$initData$$inlined$getListFromSharePreference$1;
import com.github.mikephil.charting.charts.LineChart;

import app.device.DeviceUtilsKt;
import com.example.phonebostercharging.utils.SharePreferenceUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.github.mikephil.charting.charts.Chart;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class YesterdayChartFragment extends BaseFragment {
    /**
     * Set only in onCreateView.
     */
    public TemplateCacheHelper binding;

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflation result is kept before its root is cast to LinearLayoutCompat, which the
        // layout's root must be.
        LinearLayoutCompat root = (LinearLayoutCompat) (this.binding = TemplateCacheHelper.inflate(layoutInflater)).root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.instance;
        // Reading preferences before SharePreferenceUtil is initialized fails here with
        // IllegalStateException.
        if (sharePreferenceUtil == null) {
            throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(),
                    " is not initialized, call initializeInstance(..) method first."));
        }
        // Starts empty, so a missing key acts like an empty stored list: no chart setup, but the
        // styling and redraw below still run.
        List listFromSharePreference = new ArrayList();
        String serialized = sharePreferenceUtil.preferences.getString("list_level_battery", null);
        if (serialized != null) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass supplies the full generic list type to Gson.
            Type type = new ChargeYesterdayFragment$initData$$inlined$getListFromSharePreference$1().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<MutableList<T?>?>() {}.type");
            // fromJson returns null for a stored JSON null, which the following check turns into
            // an exception.
            Object fromJson = gson.fromJson(serialized, type);
            Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(serializedObject, type)");
            listFromSharePreference = (List) fromJson;
        }
        if (!listFromSharePreference.isEmpty()) {
            // setupBatteryChart is called even when this list ends up empty.
            ArrayList arrayList = new ArrayList();
            // Keep only the records dated yesterday
            for (ChargeRecord chargeRecord : (List<ChargeRecord>) listFromSharePreference) {
                DeviceUtilsKt deviceUtils = DeviceUtilsKt.instance;
                Date d = chargeRecord.date;
                Intrinsics.checkNotNullParameter(d, "d");
                // Shifting the record forward one day (86,400,000 ms) and testing for today picks
                // yesterday's records. 23:30 yesterday becomes 23:30 today and is kept, while
                // 00:30 today becomes tomorrow and is not.
                if (DateUtils.isToday(d.getTime() + 86400000L)) {
                    arrayList.add(chargeRecord);
                }
            }
            DeviceUtilsKt deviceUtils = DeviceUtilsKt.instance;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            TemplateCacheHelper lineChart = this.binding;
            if (lineChart == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // binding.primary is the chart view.
            LineChart mChart = (LineChart) lineChart.primary;
            Intrinsics.checkNotNullExpressionValue(mChart, "binding.lineChart");
            DeviceUtilsKt.setupBatteryChart(requireContext, mChart, arrayList);
        }
        TemplateCacheHelper lineChart2 = this.binding;
        if (lineChart2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // MPAndroidChart draws its info text, such as the no-data message, with this paint; the
        // size is in pixels.
        Paint paint = ((LineChart) lineChart2.primary).getPaint(Chart.PAINT_INFO);
        Intrinsics.checkNotNullExpressionValue(paint, "getPaint(Chart.PAINT_INFO)");
        paint.setTextSize(50.0f);
        // invalidate schedules a redraw so the new entries and text size appear.
        TemplateCacheHelper lineChart3 = this.binding;
        if (lineChart3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LineChart) lineChart3.primary).invalidate();
    }
}
