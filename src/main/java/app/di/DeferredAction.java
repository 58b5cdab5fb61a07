package app.di;

import android.app.Dialog;

import app.base.AppBaseActivity;
import app.dialog.BatteryInfoDialog;
import com.example.phonebostercharging.MainActivity;
import com.example.phonebostercharging.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ids 0 and 1 both start the main screen from a SplashActivity; any other id expects a
 * MainActivity. The wrong activity type throws ClassCastException when run.
 */
public final class DeferredAction implements Runnable {
    public final int id;
    public final AppBaseActivity activity;

    public DeferredAction(AppBaseActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
            {
                SplashActivity self = (SplashActivity) activity;
                Intrinsics.checkNotNullParameter(self, "this$0");
                SplashActivity.Companion companion = SplashActivity.Companion;
                self.startMain();
                break;
            }
            case 1:
            {
                SplashActivity self = (SplashActivity) activity;
                SplashActivity.Companion companion = SplashActivity.Companion;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.startMain();
                break;
            }
            default:
            {
                MainActivity self = (MainActivity) activity;
                int state = MainActivity.STATE;
                Intrinsics.checkNotNullParameter(self, "this$0");
                // Replace a dialog that is still showing with a new battery info dialog
                try {
                    Dialog permissionHelper = self.getPermissionHelper();
                    // The new dialog is shown only after a visible permission dialog is dismissed,
                    // so the two never show at once.
                    if (permissionHelper != null && permissionHelper.isShowing()) {
                        Dialog shownDialog = self.getPermissionHelper();
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }
                    }
                    // Nothing is shown on a finishing activity. Any exception raised while
                    // dismissing or showing is swallowed, so that case leaves no dialog on screen.
                    if (!self.isFinishing()) {
                        BatteryInfoDialog settingsHelper = new BatteryInfoDialog(self, 0);
                        self.setSettingsHelper(settingsHelper);
                        settingsHelper.show();
                    }
                } catch (Exception e) {
                }
                break;
            }
        }
    }
}
