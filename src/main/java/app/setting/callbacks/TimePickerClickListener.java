/*
 * Confirm-click handler for a MaterialTimePicker in the disturb settings. It reads the picked hour
 * and minute and stores them in the fragment's end fields for type 0, or its start fields for any
 * other type. It shows them, formatted, in the matching label of disturbBinding and saves both
 * values to preferences. PopupDismissListener later builds the range label from these same
 * fragment fields.
 */
package app.setting.callbacks;

import android.view.View;
import android.widget.TextView;

import com.example.phonebostercharging.ui.setting.SettingFragment;
import com.google.android.material.timepicker.MaterialTimePicker;

import app.device.DeviceUtilsKt;
import com.example.phonebostercharging.utils.SharePreferenceUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int type;
    public final MaterialTimePicker picker;
    public final SettingFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MaterialTimePicker picker = this.picker;
                SettingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(picker, "$picker");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // MaterialTimePicker reports the hour as 0 to 23 whatever its display format, so 3
                // PM is stored as 15.
                int h = picker.getHour();
                int i2 = picker.getMinute();
                // Assigned before disturbBinding is checked, so the fields change even if this
                // method then throws.
                fragment.hourEnd = h;
                fragment.minuteEnd = i2;
                android.support.v4.media.b_2 disturbBinding = fragment.disturbBinding;
                if (disturbBinding != null) {
                    // The binding's pending field is cast to TextView and shows the end time; the
                    // start branch uses state instead.
                    TextView textView = (TextView) disturbBinding.pending;
                    DeviceUtilsKt deviceUtilsKt = DeviceUtilsKt.instance;
                    textView.setText(DeviceUtilsKt.formatIntPair(h, i2));
                    SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.instance;
                    // SharePreferenceUtil must be initialised first. Otherwise
                    // IllegalStateException is thrown after the label has already been updated.
                    if (sharePreferenceUtil != null) {
                        sharePreferenceUtil.putInt("hour_end_disturb", h);
                        // The instance is read again before the second write. If it is null by
                        // then, the hour is stored and the minute is not.
                        SharePreferenceUtil sharePreferenceUtil2 = SharePreferenceUtil.instance;
                        if (sharePreferenceUtil2 != null) {
                            sharePreferenceUtil2.putInt("minute_end_disturb", i2);
                            return;
                        }
                        throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(), " is not initialized, call initializeInstance(..) method first."));
                    }
                    throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(), " is not initialized, call initializeInstance(..) method first."));
                }
                Intrinsics.throwUninitializedPropertyAccessException("disturbBinding");
                throw null;
            default:
                MaterialTimePicker picker2 = this.picker;
                SettingFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(picker2, "$picker");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                int h1 = picker2.getHour();
                int i22 = picker2.getMinute();
                // Mirrors the end-time branch but uses the start fields, label state and the start
                // keys.
                fragment2.hourStart = h1;
                fragment2.minuteStart = i22;
                android.support.v4.media.b_2 disturbBinding2 = fragment2.disturbBinding;
                if (disturbBinding2 != null) {
                    TextView textView2 = (TextView) disturbBinding2.state;
                    DeviceUtilsKt deviceUtilsKt2 = DeviceUtilsKt.instance;
                    textView2.setText(DeviceUtilsKt.formatIntPair(h1, i22));
                    SharePreferenceUtil sharePreferenceUtil3 = SharePreferenceUtil.instance;
                    if (sharePreferenceUtil3 != null) {
                        // Start values go under hour_start_disturb and minute_start_disturb, with
                        // the same initialisation checks as the end branch.
                        sharePreferenceUtil3.putInt("hour_start_disturb", h1);
                        SharePreferenceUtil sharePreferenceUtil4 = SharePreferenceUtil.instance;
                        if (sharePreferenceUtil4 != null) {
                            sharePreferenceUtil4.putInt("minute_start_disturb", i22);
                            return;
                        }
                        throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(), " is not initialized, call initializeInstance(..) method first."));
                    }
                    throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(), " is not initialized, call initializeInstance(..) method first."));
                }
                Intrinsics.throwUninitializedPropertyAccessException("disturbBinding");
                throw null;
        }
    }

    /**
     * Type 0 handles the end time; any other value handles the start time.
     */
    public TimePickerClickListener(MaterialTimePicker picker, SettingFragment fragment, int i) {
        this.type = i;
        this.picker = picker;
        this.fragment = fragment;
    }
}
