/*
 * Shows a full-width notice pinned to the top of the screen over MainActivity, whose image closes
 * it and whose text opens the battery screen. onCreate builds the view through DynamicRenderer,
 * styles the window and hands both clicks to NotificationDialogClickListener, which uses the
 * activity field to finish the host.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.media.DynamicRenderer;

import com.example.phonebostercharging.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChargingNoticeDialog extends Dialog {
    public DynamicRenderer binding;
    public final MainActivity activity;

    public ChargingNoticeDialog(MainActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE is requested before setContentView, as the window requires.
        requestWindowFeature(1);
        this.binding = DynamicRenderer.inflate2(getLayoutInflater());
        setContentView(getBinding().getRootLayout());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window3 = getWindow();
        WindowManager.LayoutParams attributes = window3 == null ? null : window3.getAttributes();
        if (attributes != null) {
            // 48 is Gravity.TOP; the changed attributes take effect only once setAttributes writes
            // them back below.
            int i2 = 48;
            attributes.gravity = i2;
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setAttributes(attributes);
        }
        ((ImageView) getBinding().webView).setOnClickListener(new NotificationDialogClickListener(this, 0));
        ((TextView) getBinding().state).setOnClickListener(new NotificationDialogClickListener(this, 1));
    }

    /**
     * Throws UninitializedPropertyAccessException if it is called before onCreate has inflated the
     * view.
     */
    public final DynamicRenderer getBinding() {
        DynamicRenderer dynamicRenderer = this.binding;
        if (dynamicRenderer != null) {
            return dynamicRenderer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
