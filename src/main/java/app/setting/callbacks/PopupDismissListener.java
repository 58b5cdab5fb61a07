/*
 * Popup dismiss listener for the settings screen. Type 0 only calls showBlurView. Any other type
 * matches the disturb-time label's visibility to the enable_disturb preference, writes the
 * start-to-end range into it, and then calls showBlurView. The fragment's binding must be set; if
 * it is null, Kotlin's uninitialized-property exception is thrown and the later steps do not run.
 */
package app.setting.callbacks;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.ui.setting.SettingFragment;
import com.example.phonebostercharging.utils.SharePreferenceUtil;

import databinding.FragmentSettingBinding;
import app.device.DeviceUtilsKt;
import extensions.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int type;
    public final SettingFragment fragment;

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        switch (type) {
            case 0:
                BaseFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showBlurView();
                return;
            default:
                SettingFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The label's visibility follows the enable_disturb preference each time the popup
                // closes; a preference never stored counts as off, as on the popup's switch.
                if (!SharePreferenceUtil.Companion.getInstance().getBoolean("enable_disturb", false)) {
                    FragmentSettingBinding binding = fragment2.binding;
                    if (binding != null) {
                        TextView textView = binding.tvTimeDisturb;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTimeDisturb");
                        ViewUtils.hide(textView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // The throw null only satisfies Java's flow rules; the call before it
                        // always throws.
                        throw null;
                    }
                } else {
                    FragmentSettingBinding binding2 = fragment2.binding;
                    if (binding2 != null) {
                        TextView textView2 = binding2.tvTimeDisturb;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTimeDisturb");
                        ViewUtils.show(textView2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                FragmentSettingBinding binding3 = fragment2.binding;
                if (binding3 != null) {
                    TextView textView3 = binding3.tvTimeDisturb;
                    DeviceUtilsKt deviceUtilsKt = DeviceUtilsKt.instance;
                    // The text is the formatted start pair, then " - ", then the formatted end
                    // pair, taken from the fragment's hour and minute fields that
                    // TimePickerClickListener sets. It is written even when the label has just
                    // been hidden.
                    textView3.setText(((Object) DeviceUtilsKt.formatIntPair(fragment2.hourStart, fragment2.minuteStart)) + " - " + ((Object) DeviceUtilsKt.formatIntPair(fragment2.hourEnd, fragment2.minuteEnd)));
                    // Reached only when the binding is present, so a missing binding also skips
                    // restoring the blur.
                    fragment2.showBlurView();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    public PopupDismissListener(SettingFragment settingFragment, int i) {
        this.type = i;
        this.fragment = settingFragment;
    }
}
