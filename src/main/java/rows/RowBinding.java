package rows;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.melrovik.libads.NativeAdMediumView;

/**
 * The binding of two layouts, picked by kind: 9 the first section of the add-widget screen
 * (bot_main, tvAdd), 10 the native-ad dialog (dialog_native: lottieFastCharging,
 * nativeAdMediumView). The other kind's views stay null.
 */
public final class RowBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final RelativeLayout botMain;
    public final TextView tvAdd;
    public final LottieAnimationView lottieFastCharging;
    public final NativeAdMediumView nativeAdMediumView;

    public RowBinding(ConstraintLayout root, Object first, Object second, int kind) {
        this.kind = kind;
        this.root = root;
        this.botMain = kind == 10 ? null : (RelativeLayout) first;
        this.tvAdd = kind == 10 ? null : (TextView) second;
        this.lottieFastCharging = kind == 10 ? (LottieAnimationView) first : null;
        this.nativeAdMediumView = kind == 10 ? (NativeAdMediumView) second : null;
    }
}
