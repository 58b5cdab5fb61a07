/*
 * Shows a rating prompt over MainActivity that can be answered only through its two buttons, since
 * it is not cancelable and back presses are ignored. The constructor styles the window and builds
 * the DynamicLayoutHelper binding. onCreate sets the picture and attaches RateDialogClickListener:
 * type 0 goes on the fourth view and type 1 on the third. That listener reads finishOnLater and
 * activity to decide whether choosing later also closes the activity.
 */
package app.dialog;

import ad.render.DynamicLayoutHelper;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.example.phonebostercharging.MainActivity;
import com.neko.charging.booster.pro.R;

import androidx.viewbinding.ViewBindings;

import extensions.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppDialog extends Dialog {
    /**
     * When true, choosing later also finishes activity.
     */
    public final boolean finishOnLater;
    public final MainActivity activity;
    public DynamicLayoutHelper binding;

    public RateAppDialog(boolean finishOnLater, MainActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.finishOnLater = finishOnLater;
        this.activity = activity;
        // FEATURE_NO_TITLE is requested here, before setContentView, as the window requires.
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        setCancelable(false);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_rate_setting, null, false);
        // i follows the id being looked up, so the exception names the first missing view.
        int i = R.id.imageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
        if (appCompatImageView != null) {
            i = R.id.tvLater;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLater);
            if (textView != null) {
                i = R.id.tvRate5Star;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRate5Star);
                if (textView2 != null) {
                    DynamicLayoutHelper dynamicLayoutHelper = new DynamicLayoutHelper((LinearLayoutCompat) inflate, appCompatImageView, textView, textView2, 17);
                    this.binding = dynamicLayoutHelper;
                    setContentView(dynamicLayoutHelper.getLinearLayout());
                    int i2 = activity.getResources().getDisplayMetrics().widthPixels;
                    Window window2 = getWindow();
                    if (window2 != null) {
                        // The dialog takes 90% of the screen width (1080 px gives 972) with a
                        // WRAP_CONTENT height.
                        window2.setLayout((int) (((double) i2) * 0.9d), -2);
                        return;
                    }
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // second holds the image view, as the check's label says.
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.second;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageView");
        ViewUtils.setImage(appCompatImageView, R.drawable.bg_dialog_rate_1);
        ((TextView) this.binding.fourth).setOnClickListener(new RateDialogClickListener(this, 0));
        ((TextView) this.binding.third).setOnClickListener(new RateDialogClickListener(this, 1));
    }

    /**
     * This empty override means back presses never close the dialog.
     */
    @Override
    public final void onBackPressed() {
    }
}
