/*
 * Click listener that shows a popup beside the clicked view and, 100 ms later, posts a
 * DelayedKeyboardHider on the main thread. The position comes from the fragment's getViewRect.
 * Type 0 posts hider type 0, and any other type posts type 1.
 */
package app.setting.callbacks;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.example.phonebostercharging.ui.setting.SettingFragment;
import com.neko.charging.booster.pro.R;

import kotlin.jvm.internal.Intrinsics;

public final class PopupAnchorClickListener implements View.OnClickListener {
    public final PopupWindow popup;
    public final int type;
    public final SettingFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                SettingFragment fragment = this.fragment;
                PopupWindow popupWindow = this.popup;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popup");
                Rect viewRect = fragment.getViewRect(view);
                // The style is set before showAtLocation so that the animation applies to this
                // showing.
                popupWindow.setAnimationStyle(R.style.animation_popup_window);
                if (viewRect != null) {
                    // Gravity 51 is Gravity.TOP | Gravity.LEFT (48 + 3). The popup's top-left
                    // corner goes to x = rect.right and y = rect.bottom; for example, right 400
                    // and bottom 900 place it at (400, 900).
                    popupWindow.showAtLocation(view, 51, viewRect.right, viewRect.bottom);
                }
                // Posted whether or not the popup was shown, so a null rect still triggers the
                // hider.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedKeyboardHider(fragment, 0), 100L);
                return;
            default:
                SettingFragment fragment2 = this.fragment;
                PopupWindow popupWindow2 = this.popup;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow2, "$popup");
                Rect viewRect2 = fragment2.getViewRect(view);
                popupWindow2.setAnimationStyle(R.style.animation_popup_window);
                if (viewRect2 != null) {
                    popupWindow2.showAtLocation(view, 51, viewRect2.right, viewRect2.bottom);
                }
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedKeyboardHider(fragment2, 1), 100L);
                return;
        }
    }

    public PopupAnchorClickListener(SettingFragment settingFragment, PopupWindow popupWindow, int i) {
        this.type = i;
        this.fragment = settingFragment;
        this.popup = popupWindow;
    }
}
