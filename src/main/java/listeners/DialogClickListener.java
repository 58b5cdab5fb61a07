package listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.ui.dialogs.PermissionsDialog;
import com.melrovik.libads.AdState;

/**
 * The app's click listeners of dialogs and toolbars, one per kind:
 * 5 the "denied" dialog of PermissionsDialog: opens this app's settings screen, where a
 * permanently denied permission can still be granted; the result re-checks the dialog;
 * 7 a screen's toolbar back button: goes back.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public DialogClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            PermissionsDialog dialog = (PermissionsDialog) owner;
            AdState.isLeavingApp = true;
            dialog.getActivityLauncher().launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + dialog.getContext().getPackageName())));
        } else if (kind == 7) {
            ((BaseFragment) owner).popBackStack();
        }
    }
}
