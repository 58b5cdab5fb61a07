/*
 * Holds the settings screen's views, all handed in ready-made by the caller. The constructor does
 * no lookup and no null check, and getRoot exposes the top-level layout as a plain View, the type
 * ViewBinding asks for.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrovik.libads.NativeAdMediumView;

import ad.render.DynamicLayoutHelper;

/** Binding of layout fragment_setting, the settings screen: its switches, rows and toolbar. */
public final class FragmentSettingBinding implements ViewBinding {
    /**
     * The layout that the other views sit inside; getRoot returns it.
     */
    public final LinearLayoutCompat root;
    /**
     * Four row containers. The field names pair each with the switch of the same suffix, for
     * example clMemory70 and swMemory70.
     */
    public final ConstraintLayout clCleanUpTrash;
    public final ConstraintLayout clMemory70;
    public final ConstraintLayout clTemperature40;
    public final ConstraintLayout clVirusScan;
    public final NativeAdMediumView nativeAdMediumView;
    public final RelativeLayout rlDoNotDisturb;
    /**
     * Eight toggles, all SwitchCompat, so callers read and set their state with isChecked and
     * setChecked.
     */
    public final SwitchCompat swAppInstalled;
    public final SwitchCompat swCleanUpTrash;
    public final SwitchCompat swComplete;
    public final SwitchCompat swLowPower;
    public final SwitchCompat swMemory70;
    public final SwitchCompat swTemperature40;
    public final SwitchCompat swVirusScan;
    public final SwitchCompat switchKillApp;
    /**
     * Typed as DynamicLayoutHelper rather than a platform toolbar, so callers work with that
     * class's own methods.
     */
    public final DynamicLayoutHelper toolbar;
    /**
     * Seven text views. Because the fields are final, each keeps the view given at construction
     * for the binding's whole life.
     */
    public final TextView tvFastCharging;
    public final TextView tvFeedBack;
    public final TextView tvLanguage;
    public final TextView tvPolicy;
    public final TextView tvRate;
    public final TextView tvShare;
    public final TextView tvTimeDisturb;

    /**
     * Arguments are stored in the same order as the fields. Swapping two arguments of the same
     * type, such as two SwitchCompat views, still compiles and binds the wrong view.
     */
    public FragmentSettingBinding(LinearLayoutCompat root, ConstraintLayout clCleanUpTrash, ConstraintLayout clMemory70,
            ConstraintLayout clTemperature40, ConstraintLayout clVirusScan, NativeAdMediumView nativeAdMediumView,
            RelativeLayout rlDoNotDisturb, SwitchCompat swAppInstalled, SwitchCompat swCleanUpTrash, SwitchCompat swComplete,
            SwitchCompat swLowPower, SwitchCompat swMemory70, SwitchCompat swTemperature40, SwitchCompat swVirusScan,
            SwitchCompat switchKillApp, DynamicLayoutHelper toolbar, TextView tvFastCharging, TextView tvFeedBack,
            TextView tvLanguage, TextView tvPolicy, TextView tvRate, TextView tvShare, TextView tvTimeDisturb) {
        this.root = root;
        this.clCleanUpTrash = clCleanUpTrash;
        this.clMemory70 = clMemory70;
        this.clTemperature40 = clTemperature40;
        this.clVirusScan = clVirusScan;
        this.nativeAdMediumView = nativeAdMediumView;
        this.rlDoNotDisturb = rlDoNotDisturb;
        this.swAppInstalled = swAppInstalled;
        this.swCleanUpTrash = swCleanUpTrash;
        this.swComplete = swComplete;
        this.swLowPower = swLowPower;
        this.swMemory70 = swMemory70;
        this.swTemperature40 = swTemperature40;
        this.swVirusScan = swVirusScan;
        this.switchKillApp = switchKillApp;
        this.toolbar = toolbar;
        this.tvFastCharging = tvFastCharging;
        this.tvFeedBack = tvFeedBack;
        this.tvLanguage = tvLanguage;
        this.tvPolicy = tvPolicy;
        this.tvRate = tvRate;
        this.tvShare = tvShare;
        this.tvTimeDisturb = tvTimeDisturb;
    }

    /**
     * Returns the root as a View, the return type that ViewBinding declares.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
