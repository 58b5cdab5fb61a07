/*
 * Handles the two clicks of ChargingNoticeDialog, with type choosing the action. Type 0 cancels
 * notification 19 and closes the dialog; any other value starts MainActivity for the battery
 * screen, finishes the dialog's activity and closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.phonebostercharging.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDialogClickListener implements View.OnClickListener {
    public final int type;
    public final ChargingNoticeDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Dialog this_setDialogStyle = (Dialog) dialog;
                Intrinsics.checkNotNullParameter(this_setDialogStyle, "this$0");
                Context context = this_setDialogStyle.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // "notification" is Context.NOTIFICATION_SERVICE; if no manager comes back the
                // cancel is skipped, but the dialog still closes.
                NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                if (notificationManager != null) {
                    notificationManager.cancel(19);
                }
                this_setDialogStyle.dismiss();
                return;
            default:
                ChargingNoticeDialog this_setDialogStyle1 = (ChargingNoticeDialog) dialog;
                Intrinsics.checkNotNullParameter(this_setDialogStyle1, "this$0");
                Intent intent = new Intent(this_setDialogStyle1.getContext(), MainActivity.class);
                intent.putExtra("key_type_notification", "battery");
                intent.putExtra("key_show_permission", false);
                this_setDialogStyle1.getContext().startActivity(intent);
                // Finishes the activity given to the dialog's constructor, not the one just
                // started.
                this_setDialogStyle1.activity.finish();
                this_setDialogStyle1.dismiss();
                return;
        }
    }

    public NotificationDialogClickListener(ChargingNoticeDialog chargingNoticeDialog, int i) {
        this.type = i;
        this.dialog = chargingNoticeDialog;
    }
}
