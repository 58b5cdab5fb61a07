/*
 * Holds views for two different layouts in one class. Each public constructor fills its own group
 * of fields and leaves the other group null. The fields are mutable and loosely typed (root as
 * ViewGroup, the dialog's texts as View), so one type can carry either tree.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.y3;
import androidx.core.widget.NestedScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.playable.PlayableCache;

import com.example.phonebostercharging.custom.widget.ControlView;
import com.melrovik.libads.NativeAdMediumView;

/**
 * Binding of layout fragment_home, which HomeFragment builds by hand; and of
 * dialog_battery_disconnected, which BatteryInfoDialog builds (its own constructor and fields).
 */
public final class HomeBinding {
    /**
     * Set by both constructors: a NestedScrollView for the home screen and a ConstraintLayout for
     * the dialog.
     */
    public ViewGroup root;
    /**
     * The fields from here to problemPin are filled only by the home-screen constructor and stay
     * null after the dialog one.
     */
    public ControlView controlView;
    public ImageView imageDiamond;
    public ImageView imageView6;
    public ImageView imgWidget;
    public LinearLayoutCompat layoutAntivirus;
    public LinearLayoutCompat layoutAppManager;
    public PlayableCache layoutBatteryPercent;
    public LinearLayoutCompat layoutClean;
    public LinearLayoutCompat layoutCpuCooling;
    public LinearLayoutCompat layoutPhoneBoost;
    public LinearLayoutCompat linearLayoutCompat;
    public LinearLayoutCompat linearLayoutCompat2;
    public NativeAdMediumView nativeAdMediumView;
    public y3 problemPin;
    /**
     * The fields from here to timeText are filled only by the dialog constructor and stay null
     * after the home-screen one.
     */
    public View closeButton;
    public View percentBar;
    public View settingButton;
    public View chargingModeText;
    public View chargingTimeText;
    public View hourText;
    public View minuteText;
    public View qualityText;
    public View batteryQualityText;
    public View secondText;
    public View dateText;
    public View timeText;

    /**
     * Stores each argument unchanged. Nothing is looked up or checked, so a null argument leaves
     * its field null.
     */
    public HomeBinding(NestedScrollView root, ControlView controlView, ImageView imageDiamond, ImageView imageView6, ImageView imgWidget,
            LinearLayoutCompat layoutAntivirus, LinearLayoutCompat layoutAppManager, PlayableCache layoutBatteryPercent,
            LinearLayoutCompat layoutClean, LinearLayoutCompat layoutCpuCooling, LinearLayoutCompat layoutPhoneBoost,
            LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, NativeAdMediumView nativeAdMediumView,
            y3 problemPin) {
        this.root = root;
        this.controlView = controlView;
        this.imageDiamond = imageDiamond;
        this.imageView6 = imageView6;
        this.imgWidget = imgWidget;
        this.layoutAntivirus = layoutAntivirus;
        this.layoutAppManager = layoutAppManager;
        // The field keeps the PlayableCache type it is passed as, so callers use that class's API
        // for it.
        this.layoutBatteryPercent = layoutBatteryPercent;
        this.layoutClean = layoutClean;
        this.layoutCpuCooling = layoutCpuCooling;
        this.layoutPhoneBoost = layoutPhoneBoost;
        this.linearLayoutCompat = linearLayoutCompat;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.nativeAdMediumView = nativeAdMediumView;
        this.problemPin = problemPin;
    }

    /** dialog_battery_disconnected: its root, buttons, percent bar and texts. */
    public HomeBinding(ConstraintLayout root, FrameLayout fl1, ImageView imgClose, ImageView imgPercent, ImageView imgSetting,
            RelativeLayout rl1, TextView tvChargingMode, TextView tvChargingTime, TextView tvHour, TextView tvMinute,
            TextView tvPercentQuality, TextView tvPercentQualityBattery, TextView tvSecond, TextView tvTimeDay,
            TextView tvTimeHour) {
        // The text views are stored as View, so setting their text needs a cast back to TextView.
        this.root = root;
        // Argument names map to new field names: imgClose to closeButton, imgPercent to percentBar
        // and imgSetting to settingButton.
        this.closeButton = imgClose;
        this.percentBar = imgPercent;
        this.settingButton = imgSetting;
        this.chargingModeText = tvChargingMode;
        this.chargingTimeText = tvChargingTime;
        this.hourText = tvHour;
        this.minuteText = tvMinute;
        // tvPercentQuality goes to qualityText and tvPercentQualityBattery to batteryQualityText;
        // tvTimeDay and tvTimeHour become dateText and timeText.
        this.qualityText = tvPercentQuality;
        this.batteryQualityText = tvPercentQualityBattery;
        this.secondText = tvSecond;
        this.dateText = tvTimeDay;
        this.timeText = tvTimeHour;
    }
}
