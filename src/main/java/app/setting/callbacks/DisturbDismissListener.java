/*
 * Dialog dismiss listener for the settings screen. If the enable_disturb preference is on, it
 * refreshes the disturb start and end times. It then posts a DelayedKeyboardHider to run after 300
 * ms. The two branches differ only in the hider's type: 3 for type 0 and 2 for any other type.
 */
package app.setting.callbacks;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.example.phonebostercharging.ui.setting.SettingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DisturbDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final SettingFragment fragment;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                SettingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isPrefEnabled("enable_disturb")) {
                    fragment.setDisturbStartTime();
                    fragment.setDisturbEndTime();
                }
                // The Handler uses the main looper, so the delayed hider runs on the UI thread
                // whichever thread dismissed the dialog.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedKeyboardHider(fragment, 3), 300L);
                return;
            default:
                SettingFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                if (fragment2.isPrefEnabled("enable_disturb")) {
                    fragment2.setDisturbStartTime();
                    fragment2.setDisturbEndTime();
                }
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedKeyboardHider(fragment2, 2), 300L);
                return;
        }
    }

    /**
     * Any type other than 0 takes the default branch.
     */
    public DisturbDismissListener(SettingFragment settingFragment, int i) {
        this.type = i;
        this.fragment = settingFragment;
    }
}
