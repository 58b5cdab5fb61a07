/*
 * Shows one of three dialogs chosen by mode, all sharing the untyped binding field, whose runtime
 * type depends on that mode. The context-and-mode constructor styles the window and, in feedback
 * mode, builds a DynamicLayoutHelper straight away. Battery mode waits for onCreate, which
 * inflates the disconnected layout, wraps it in a HomeBinding and fills it from
 * SharePreferenceUtil, DeviceUtilsKt and the clock. The DeviceAuthDialog constructor only stores
 * that dialog for onBackPressed. setupClickListeners runs last in onCreate because it reads the
 * binding that the constructor or onCreate has just stored.
 */
package app.dialog;

import ad.render.DynamicLayoutHelper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.facebook.login.DeviceAuthDialog;
import com.neko.charging.booster.pro.R;

import extensions.ViewUtils;

import androidx.viewbinding.ViewBindings;

import databinding.HomeBinding;

import app.device.DeviceUtilsKt;
import com.example.phonebostercharging.utils.SharePreferenceUtil;


import listeners.DialogClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class BatteryInfoDialog extends Dialog {
    /**
     * Equals the mode value whose onCreate branch inflates the battery layout; the static block
     * below assigns it.
     */
    public static final int MODE_BATTERY;
    // 0: battery disconnected dialog, 1: feedback dialog, 2: device auth dialog
    public final int mode;
    /**
     * Holds a HomeBinding in mode 0 once onCreate has run, a DynamicLayoutHelper in mode 1 from
     * the constructor on, and the DeviceAuthDialog in mode 2, so every reader must cast to the
     * type its mode implies.
     */
    public Object binding;

    /**
     * Builds the mode 2 dialog with the com_facebook_auth_dialog style; no layout is inflated here
     * or in onCreate.
     */
    public BatteryInfoDialog(DeviceAuthDialog activity, FragmentActivity context) {
        super(context, R.style.com_facebook_auth_dialog);
        this.mode = 2;
        this.binding = activity;
    }

    /**
     * Precondition: mode 0 with onCreate already run. Before that, binding is null and the Kotlin
     * intrinsic throws UninitializedPropertyAccessException; in modes 1 and 2 the cast to
     * HomeBinding throws ClassCastException.
     */
    public final HomeBinding getBinding() {
        HomeBinding homeBinding = (HomeBinding) this.binding;
        if (homeBinding != null) {
            return homeBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, because the intrinsic above always throws; it only satisfies Java's rule
        // that a non-void method must end in a return or a throw.
        throw null;
    }

    /**
     * Mode 0 wires close to a plain dismiss (SettingClickListener type 0) and setting to type 1,
     * which dismisses and reopens MainActivity with the setting_notification extra.
     */
    public final void setupClickListeners() {
        switch (this.mode) {
            case 0:
                getBinding().closeButton.setOnClickListener(new SettingClickListener(this, 0));
                getBinding().settingButton.setOnClickListener(new SettingClickListener(this, 1));
                return;
            // Any other mode lands here and assumes binding is the feedback DynamicLayoutHelper;
            // its fourth field gets DialogClickListener type 4, and the imgSend frame was the
            // fourth view handed to that helper's constructor.
            default:
                ((FrameLayout) ((DynamicLayoutHelper) this.binding).fourth).setOnClickListener(new DialogClickListener(this, 4));
                return;
        }
    }

    static {
        // Zero, the value that the switch statements here test for the battery-disconnected
        // branch.
        MODE_BATTERY = 0;
    }

    /**
     * Mode 2 needs the DeviceAuthDialog constructor instead, because onBackPressed requires
     * binding to be non-null in that mode and this constructor leaves it null.
     */
    public BatteryInfoDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView below,
        // or the window rejects it.
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets only the inflated layout's own background show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // A back press may close this dialog, unlike RateAppDialog.
        setCancelable(true);
        // only the feedback mode inflates its layout here
        if (mode != 1) {
            return;
        }
        View inflate = getLayoutInflater().inflate(R.layout.layout_feed_back, null, false);
        // i always holds the id being looked up, so the exception at the end names the first view
        // the layout lacks; a missing imgSend, for example, leaves i at R.id.imgSend.
        int i = R.id.edtContent;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edtContent);
        if (editText != null) {
            i = R.id.imageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
            if (appCompatImageView != null) {
                i = R.id.imgSend;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.imgSend);
                if (frameLayout != null) {
                    // The views are passed as root, edtContent, imageView, imgSend; onCreate and
                    // setupClickListeners later reach them through the helper's numbered fields.
                    DynamicLayoutHelper dynamicLayoutHelper = new DynamicLayoutHelper((LinearLayoutCompat) inflate, editText, appCompatImageView, frameLayout, 22);
                    this.binding = dynamicLayoutHelper;
                    setContentView(dynamicLayoutHelper.getLinearLayout());
                    int i2 = context.getResources().getDisplayMetrics().widthPixels;
                    Window window2 = getWindow();
                    if (window2 != null) {
                        // The width is 90% of the screen's pixel width, truncated (1080 px gives
                        // 972), and -2 is a WRAP_CONTENT height; without a window the size is left
                        // as it is.
                        window2.setLayout((int) (((double) i2) * 0.9d), -2);
                        return;
                    }
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into the readable id
        // shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBackPressed() {
        switch (this.mode) {
            case 2:
                // In the auth mode, a null stored DeviceAuthDialog throws NullPointerException
                // before the default back handling runs.
                Objects.requireNonNull((DeviceAuthDialog) this.binding);
                super.onBackPressed();
                return;
            default:
                super.onBackPressed();
                return;
        }
    }

    /**
     * Every branch calls super.onCreate first; only mode 0 inflates a layout here, and modes 0 and
     * 1 finish by wiring click listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (this.mode) {
            case 0:
                super.onCreate(savedInstanceState);
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_battery_disconnected, null, false);
                // As in the feedback constructor, i tracks the id being checked, so each of these
                // lookups must succeed before any text is set.
                int i = R.id.fl1;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl1);
                if (frameLayout != null) {
                    i = R.id.imgClose;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgClose);
                    if (imageView != null) {
                        i = R.id.imgPercent;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgPercent);
                        if (imageView2 != null) {
                            i = R.id.imgSetting;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgSetting);
                            if (imageView3 != null) {
                                i = R.id.ll1;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll1);
                                if (linearLayout != null) {
                                    i = R.id.rl1;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl1);
                                    if (relativeLayout != null) {
                                        i = R.id.tvChargingMode;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvChargingMode);
                                        if (textView != null) {
                                            i = R.id.tvChargingTime;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvChargingTime);
                                            if (textView2 != null) {
                                                i = R.id.tvHour;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvHour);
                                                if (textView3 != null) {
                                                    i = R.id.tvMinute;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMinute);
                                                    if (textView4 != null) {
                                                        i = R.id.tvPercentQuality;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPercentQuality);
                                                        if (textView5 != null) {
                                                            i = R.id.tvPercentQualityBattery;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPercentQualityBattery);
                                                            if (textView6 != null) {
                                                                i = R.id.tvSecond;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSecond);
                                                                if (textView7 != null) {
                                                                    i = R.id.tvTimeDay;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTimeDay);
                                                                    if (textView8 != null) {
                                                                        i = R.id.tvTimeHour;
                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTimeHour);
                                                                        if (textView9 != null) {
                                                                            // setContentView has to follow this assignment,
                                                                            // because getBinding reads the field.
                                                                            this.binding = new HomeBinding((ConstraintLayout) inflate, frameLayout, imageView, imageView2, imageView3, relativeLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                            setContentView((ConstraintLayout) getBinding().root);
                                                                            SharePreferenceUtil.Companion companion = SharePreferenceUtil.Companion;
                                                                            // -1 is the "no record" sentinel; when h holds a
                                                                            // duration in milliseconds the text below is
                                                                            // written, and otherwise the layout's default text
                                                                            // stays.
                                                                            long h = companion.getInstance().getLong("duration_charge", -1L);
                                                                            if (h != -1L) {
                                                                                TextView textView10 = (TextView) getBinding().chargingTimeText;
                                                                                DeviceUtilsKt deviceUtilsKt = DeviceUtilsKt.instance;
                                                                                Object[] objArr = new Object[3];
                                                                                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                                                                                objArr[0] = Long.valueOf(timeUnit.toHours(h));
                                                                                // Minutes and seconds are the remainders inside the
                                                                                // hour and the minute: h = 3,725,000 gives 1 hour,
                                                                                // 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds.
                                                                                objArr[1] = Long.valueOf(timeUnit.toMinutes(h) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(h)));
                                                                                objArr[2] = Long.valueOf(timeUnit.toSeconds(h) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(h)));
                                                                                // Pads each part to at least two digits, so the
                                                                                // example prints 01:02:05; hours are not wrapped at
                                                                                // 24, so 26 hours shows as 26.
                                                                                String format = String.format("%02d:%02d:%02d", Arrays.copyOf(objArr, 3));
                                                                                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                                                                                textView10.setText(format);
                                                                            }
                                                                            // -1 again means nothing was stored; otherwise the
                                                                            // saved value prints as, for example, 85%.
                                                                            int i3 = companion.getInstance().preferences.getInt("quality_charge", -1);
                                                                            if (i3 != -1) {
                                                                                ((TextView) getBinding().qualityText).setText(i3 + "%");
                                                                            }
                                                                            TextView textView11 = (TextView) getBinding().batteryQualityText;
                                                                            DeviceUtilsKt deviceUtilsKt2 = DeviceUtilsKt.instance;
                                                                            Context context = getContext();
                                                                            Intrinsics.checkNotNullExpressionValue(context, "context");
                                                                            // This percentage comes from DeviceUtilsKt rather
                                                                            // than from the saved preferences.
                                                                            textView11.setText(DeviceUtilsKt.getBatteryCapacity(context) + "%");
                                                                            TextView textView12 = (TextView) getBinding().chargingModeText;
                                                                            SharePreferenceUtil y3 = companion.getInstance();
                                                                            String string = getContext().getString(R.string.no_record);
                                                                            // Shows the saved charging type, or the localized
                                                                            // no_record text when none was stored.
                                                                            textView12.setText(y3.preferences.getString("type_charge", string));
                                                                            long j = 60;
                                                                            // These split the same h into unpadded hours within
                                                                            // a day, minutes and seconds: 3,725,000 gives 1, 2
                                                                            // and 5, whole days are dropped (25 hours shows 1),
                                                                            // and the -1 sentinel integer-divides to 0, so all
                                                                            // three show 0.
                                                                            long j2 = (h / 60000) % j;
                                                                            long j3 = 24;
                                                                            long j4 = j;
                                                                            long j5 = (h / 3600000) % j3;
                                                                            long j6 = (h / 1000) % j4;
                                                                            ((TextView) getBinding().hourText).setText(String.valueOf(j5));
                                                                            ((TextView) getBinding().minuteText).setText(String.valueOf(j2));
                                                                            ((TextView) getBinding().secondText).setText(String.valueOf(j6));
                                                                            Date date = new Date();
                                                                            // hh:mm aa is a 12-hour clock with an AM/PM marker
                                                                            // in the default locale, such as 03:07 PM, taken at
                                                                            // the moment onCreate runs and never refreshed.
                                                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa");
                                                                            ((TextView) getBinding().timeText).setText(simpleDateFormat.format(date).toString());
                                                                            Locale aLocal = Locale.getDefault();
                                                                            Calendar instance = Calendar.getInstance(aLocal);
                                                                            // Style 0 is DateFormat.FULL, so the date spells out
                                                                            // the weekday and month in the default locale.
                                                                            DateFormat instance2 = DateFormat.getDateInstance(0, aLocal);
                                                                            ((TextView) getBinding().dateText).setText(instance2.format(instance.getTime()));
                                                                            Context context2 = getContext();
                                                                            Intrinsics.checkNotNullExpressionValue(context2, "context");
                                                                            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the bar
                                                                            // is as many dp wide as the capacity number: 80 at
                                                                            // density 2.75 gives 220 px, truncated to an int.
                                                                            int width = (int) TypedValue.applyDimension(1, DeviceUtilsKt.getBatteryCapacity(context2), getContext().getResources().getDisplayMetrics());
                                                                            getBinding().percentBar.setLayoutParams(new FrameLayout.LayoutParams(width, -2));
                                                                            // Comes last because the listeners are attached
                                                                            // through getBinding, which needs the HomeBinding
                                                                            // stored above.
                                                                            setupClickListeners();
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                super.onCreate(savedInstanceState);
                // The constructor already built binding in this mode, so only the image is set
                // here, on the third view that the check labels binding.imageView.
                AppCompatImageView appCompatImageView = (AppCompatImageView) ((DynamicLayoutHelper) this.binding).third;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageView");
                ViewUtils.setImage(appCompatImageView, R.drawable.bg_dialog_rate_2);
                setupClickListeners();
                return;
            default:
                // The auth mode, like any other value, gets no layout here.
                super.onCreate(savedInstanceState);
                return;
        }
    }
}
