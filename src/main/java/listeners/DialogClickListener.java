package listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.ui.dialogs.PermissionsDialog;
import com.neko.charging.booster.pro.R;

import ad.render.DynamicLayoutHelper;
import app.dialog.BatteryInfoDialog;
import com.melrovik.libads.AdState;

/**
 * The app's click listeners of dialogs and toolbars, one per kind:
 * 4 the feedback dialog's send button: hands the written text to a mail app, then closes;
 * 5 the "denied" dialog of PermissionsDialog: opens this app's settings screen, where a
 * permanently denied permission can still be granted; the result re-checks the dialog;
 * 1 (the app manager), 6 (the language screen) and 7 a screen's toolbar back button: goes back.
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
        if (kind == 4) {
            BatteryInfoDialog dialog = (BatteryInfoDialog) owner;
            String text = ((EditText) ((DynamicLayoutHelper) dialog.binding).second).getText().toString();
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            mail.putExtra(Intent.EXTRA_SUBJECT, dialog.getContext().getString(R.string.feedback));
            mail.putExtra(Intent.EXTRA_TEXT, text);
            dialog.getContext().startActivity(Intent.createChooser(mail, dialog.getContext().getString(R.string.feedback)));
            dialog.dismiss();
        } else if (kind == 5) {
            PermissionsDialog dialog = (PermissionsDialog) owner;
            AdState.isLeavingApp = true;
            dialog.getActivityLauncher().launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + dialog.getContext().getPackageName())));
        } else if (kind == 1 || kind == 6 || kind == 7) {
            ((BaseFragment) owner).popBackStack();
        }
    }
}
