/*
 * Handles the two buttons of the battery-disconnected BatteryInfoDialog: type 0 only dismisses it,
 * and any other type dismisses it and restarts MainActivity with the setting_notification extra
 * set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.phonebostercharging.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    public final int type;
    public final BatteryInfoDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Dialog this_setDialogStyle = (Dialog) this.dialog;
                Intrinsics.checkNotNullParameter(this_setDialogStyle, "this$0");
                this_setDialogStyle.dismiss();
                return;
            default:
                Dialog this_setDialogStyle1 = (Dialog) this.dialog;
                Intrinsics.checkNotNullParameter(this_setDialogStyle1, "this$0");
                this_setDialogStyle1.dismiss();
                Intent intent = new Intent(this_setDialogStyle1.getContext(), MainActivity.class);
                intent.putExtra("setting_notification", true);
                // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so MainActivity
                // starts in a fresh task that replaces the existing one.
                intent.setFlags(268468224);
                this_setDialogStyle1.getContext().startActivity(intent);
                return;
        }
    }

    public SettingClickListener(BatteryInfoDialog batteryInfoDialog, int i) {
        this.type = i;
        this.dialog = batteryInfoDialog;
    }
}
