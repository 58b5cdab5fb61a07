/*
 * Handles RateAppDialog's two buttons, with type choosing the action. Type 0 dismisses the dialog,
 * opens the app's store page and records is_rated. Any other value dismisses it, records the
 * current time under time_rate_later and finishes the activity when the dialog's finishOnLater is
 * set. Both actions write through SharePreferenceUtil.instance, which must be initialized first.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.device.DeviceUtilsKt;
import com.example.phonebostercharging.utils.SharePreferenceUtil;

import kotlin.jvm.internal.Intrinsics;

public final class RateDialogClickListener implements View.OnClickListener {
    public final int type;
    public final RateAppDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Dialog this_setDialogStyle = (Dialog) this.dialog;
                Intrinsics.checkNotNullParameter(this_setDialogStyle, "this$0");
                this_setDialogStyle.dismiss();
                DeviceUtilsKt deviceUtilsKt = DeviceUtilsKt.instance;
                Context context = this_setDialogStyle.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The market: scheme targets the Play Store app; if nothing handles it,
                // ActivityNotFoundException switches to the web page for the same package name.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("market://details?id=", context.getPackageName()))));
                } catch (ActivityNotFoundException unused) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", context.getPackageName()))));
                }
                // This write happens after the store has been opened, so an uninitialized
                // SharePreferenceUtil throws IllegalStateException with the dialog already gone.
                SharePreferenceUtil companion = SharePreferenceUtil.instance;
                if (companion != null) {
                    companion.putBoolean("is_rated", true);
                    return;
                }
                throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(), " is not initialized, call initializeInstance(..) method first."));
            default:
                RateAppDialog this_setDialogStyle1 = (RateAppDialog) this.dialog;
                Intrinsics.checkNotNullParameter(this_setDialogStyle1, "this$0");
                this_setDialogStyle1.dismiss();
                SharePreferenceUtil companion2 = SharePreferenceUtil.instance;
                if (companion2 != null) {
                    // Stores, in epoch milliseconds, when later was chosen; this happens before
                    // the optional finish.
                    companion2.putLong("time_rate_later", System.currentTimeMillis());
                    if (this_setDialogStyle1.finishOnLater) {
                        this_setDialogStyle1.activity.finish();
                        return;
                    }
                    return;
                }
                throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(), " is not initialized, call initializeInstance(..) method first."));
        }
    }

    public RateDialogClickListener(RateAppDialog rateAppDialog, int i) {
        this.type = i;
        this.dialog = rateAppDialog;
    }
}
