/*
 * Handles clicks on the add-widget screen by a clickType fixed at construction. Type 0 navigates
 * to the guide-widget screen, and any type outside 0 to 4 pops the back stack. Types 1 to 4 each
 * read a shared-preference flag for one widget kind. They either ask the fragment to pin that
 * widget or show an already-added message. Those four branches need SharePreferenceUtil to be
 * initialized first, or the click throws.
 */
package app.widget.hilt;

import android.view.View;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.widget.AddWidgetFragment;
import com.neko.charging.booster.pro.R;

import com.example.phonebostercharging.utils.SharePreferenceUtil;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetClickListener implements View.OnClickListener {
    /**
     * This selects the branch in onClick. A value such as 5 or -1 falls through to the
     * back-navigation default.
     */
    public final int clickType;
    public final AddWidgetFragment fragment;

    public WidgetClickListener(AddWidgetFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                BaseFragment fragment = this.fragment;
                // This fails fast if the fragment reference is null, before any navigation
                // happens.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigateTo(R.id.action_addWidgetFragment_to_guideWidgetFragment);
                return;
            }
            case 1: {
                AddWidgetFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SharePreferenceUtil instance = SharePreferenceUtil.instance;
                // The singleton must have been set up by its initializer. Otherwise the click
                // throws IllegalStateException with the class name, and nothing else happens.
                if (instance == null) {
                    throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(), " is not initialized, call initializeInstance(..) method first."));
                }
                // An unset key reads as false, so a widget never marked as enabled is offered for
                // pinning. For example, a missing enable_widget_full leads to
                // pinWidget(fullWidgetType), while true shows the already-added message.
                if (!instance.sharedPreferences.getBoolean("enable_widget_full", false)) {
                    fragment.pinWidget(fragment.fullWidgetType);
                    return;
                } else {
                    fragment.showAlreadyAddedMessage();
                    return;
                }
            }
            case 2: {
                AddWidgetFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SharePreferenceUtil instance = SharePreferenceUtil.instance;
                // This is the same initialization guard as in case 1. Without it, the preference
                // read below would hit a null instance.
                if (instance == null) {
                    throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(), " is not initialized, call initializeInstance(..) method first."));
                }
                // This follows the case 1 pattern, keyed on enable_widget_cooling and passing
                // coolingWidgetType.
                if (!instance.sharedPreferences.getBoolean("enable_widget_cooling", false)) {
                    fragment.pinWidget(fragment.coolingWidgetType);
                    return;
                } else {
                    fragment.showAlreadyAddedMessage();
                    return;
                }
            }
            case 3: {
                AddWidgetFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SharePreferenceUtil instance = SharePreferenceUtil.instance;
                if (instance == null) {
                    throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(), " is not initialized, call initializeInstance(..) method first."));
                }
                // This follows the same pattern, keyed on enable_widget_battery. Pinning is
                // requested only while that flag is false or unset.
                if (!instance.sharedPreferences.getBoolean("enable_widget_battery", false)) {
                    fragment.pinWidget(fragment.batteryWidgetType);
                    return;
                } else {
                    fragment.showAlreadyAddedMessage();
                    return;
                }
            }
            case 4: {
                AddWidgetFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SharePreferenceUtil instance = SharePreferenceUtil.instance;
                if (instance == null) {
                    throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(), " is not initialized, call initializeInstance(..) method first."));
                }
                // This follows the same pattern, keyed on enable_widget_rom with romWidgetType. A
                // stored true shows the already-added message instead.
                if (!instance.sharedPreferences.getBoolean("enable_widget_rom", false)) {
                    fragment.pinWidget(fragment.romWidgetType);
                    return;
                } else {
                    fragment.showAlreadyAddedMessage();
                    return;
                }
            }
            // Every clickType other than 0 to 4 ends here and leaves the current screen without
            // touching preferences.
            default: {
                BaseFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.popBackStack();
                return;
            }
        }
    }
}
