/*
 * Charts the battery records saved in shared preferences that fall two days before today.
 * onCreateView inflates the binding and keeps it in a field. onViewCreated decodes the JSON list
 * stored under "list_level_battery" and keeps the matching records. It passes them with the chart
 * to DeviceUtilsKt.setupBatteryChart, then sets the chart's info-text size to 50 and redraws.
 * onCreateView must have run first, since each binding read throws when the field is null.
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
import com.example.phonebostercharging.ui.chargehistory.Charge2DaysAgoFragment$initData$$inlined$getListFromSharePreference$1;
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

public final class TwoDaysAgoChartFragment extends BaseFragment {
    /**
     * Assigned in onCreateView; nothing here clears it.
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
        // The layout's root must be a LinearLayoutCompat, or the cast throws.
        LinearLayoutCompat root = (LinearLayoutCompat) (this.binding = TemplateCacheHelper.inflate(layoutInflater)).root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.instance;
        // Throws unless SharePreferenceUtil was initialized earlier.
        if (sharePreferenceUtil == null) {
            throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(),
                    " is not initialized, call initializeInstance(..) method first."));
        }
        // A missing key leaves this empty, which skips the chart setup below but still styles and
        // redraws the chart.
        List listFromSharePreference = new ArrayList();
        String serialized = sharePreferenceUtil.preferences.getString("list_level_battery", null);
        if (serialized != null) {
            Gson gson = new Gson();
            // The TypeToken subclass carries the generic list type Gson needs, which a plain
            // List.class could not express.
            Type type = new Charge2DaysAgoFragment$initData$$inlined$getListFromSharePreference$1().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<MutableList<T?>?>() {}.type");
            // A stored JSON null makes fromJson return null, and the check on the next line then
            // throws.
            Object fromJson = gson.fromJson(serialized, type);
            Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(serializedObject, type)");
            listFromSharePreference = (List) fromJson;
        }
        if (!listFromSharePreference.isEmpty()) {
            // If no record matches, setupBatteryChart still runs, with an empty list.
            ArrayList arrayList = new ArrayList();
            // Keep only the records dated two days before today
            for (ChargeRecord chargeRecord : (List<ChargeRecord>) listFromSharePreference) {
                DeviceUtilsKt deviceUtils = DeviceUtilsKt.instance;
                Date d = chargeRecord.date;
                Intrinsics.checkNotNullParameter(d, "d");
                // Adding two days in milliseconds (2 × 86,400,000) and asking whether that instant
                // is today selects records from two days back. A record at 10:00 two days ago
                // lands at 10:00 today.
                if (DateUtils.isToday(d.getTime() + 86400000L + 86400000L)) {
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
            // primary is the binding's LineChart.
            LineChart mChart = (LineChart) lineChart.primary;
            Intrinsics.checkNotNullExpressionValue(mChart, "binding.lineChart");
            DeviceUtilsKt.setupBatteryChart(requireContext, mChart, arrayList);
        }
        TemplateCacheHelper lineChart2 = this.binding;
        if (lineChart2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // PAINT_INFO is the paint MPAndroidChart uses for info text such as the no-data message;
        // the size of 50 is in pixels.
        Paint paint = ((LineChart) lineChart2.primary).getPaint(Chart.PAINT_INFO);
        Intrinsics.checkNotNullExpressionValue(paint, "getPaint(Chart.PAINT_INFO)");
        paint.setTextSize(50.0f);
        // invalidate asks the chart to redraw with the new data and text size.
        TemplateCacheHelper lineChart3 = this.binding;
        if (lineChart3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LineChart) lineChart3.primary).invalidate();
    }
}
