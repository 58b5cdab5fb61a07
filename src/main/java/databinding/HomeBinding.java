package databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.y3;
import androidx.core.widget.NestedScrollView;

import app.playable.PlayableCache;

import com.example.phonebostercharging.custom.widget.ControlView;
import com.melrovik.libads.NativeAdMediumView;

/** Binding of layout fragment_home, which HomeFragment builds by hand. */
public final class HomeBinding {
    public final NestedScrollView root;
    public final ControlView controlView;
    public final ImageView imageDiamond;
    public final ImageView imageView6;
    public final ImageView imgWidget;
    public final LinearLayoutCompat layoutAntivirus;
    public final LinearLayoutCompat layoutAppManager;
    public final PlayableCache layoutBatteryPercent;
    public final LinearLayoutCompat layoutClean;
    public final LinearLayoutCompat layoutCpuCooling;
    public final LinearLayoutCompat layoutPhoneBoost;
    public final LinearLayoutCompat linearLayoutCompat;
    public final LinearLayoutCompat linearLayoutCompat2;
    public final NativeAdMediumView nativeAdMediumView;
    public final y3 problemPin;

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
        this.layoutBatteryPercent = layoutBatteryPercent;
        this.layoutClean = layoutClean;
        this.layoutCpuCooling = layoutCpuCooling;
        this.layoutPhoneBoost = layoutPhoneBoost;
        this.linearLayoutCompat = linearLayoutCompat;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.nativeAdMediumView = nativeAdMediumView;
        this.problemPin = problemPin;
    }
}
