/*
 * Binds the eight image buttons of the control_view layout, looking each up by id and failing at
 * once if any is missing. inflate builds the view tree and hands it to bind, which gathers the
 * views in a fixed order and passes them to the private constructor, which stores most buttons
 * under two field names.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.neko.charging.booster.pro.R;

/**
 * Binding of layout control_view, the quick-settings panel. ControlView and the home screen name
 * the same eight buttons differently, so each button is held under both names.
 */
public final class ControlViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imgWifi;
    public final ImageView imgMobileDta;
    public final ImageView imgBluetooth;
    public final ImageView imgPlane;
    public final ImageView imgMode;
    public final ImageView imgLockScreen;
    public final ImageView imgLocation;
    public final ImageView settingsButton;
    public final ImageView mobileDataButton;
    public final ImageView bluetoothButton;
    public final ImageView wifiButton;
    public final ImageView locationButton;
    public final ImageView soundButton;
    public final ImageView screenTimeoutButton;
    public final ImageView flashlightButton;

    /**
     * Parameters follow the order of the id array in bind. The view with id imgRinger arrives as
     * ringer and is stored only as wifiButton, while the imgWifi view is stored as both imgWifi
     * and settingsButton.
     */
    private ControlViewBinding(LinearLayout root, ImageView wifi, ImageView mobileData, ImageView bluetooth, ImageView ringer,
            ImageView plane, ImageView mode, ImageView lockScreen, ImageView location) {
        this.root = root;
        this.imgWifi = this.settingsButton = wifi;
        this.imgMobileDta = this.mobileDataButton = mobileData;
        this.imgBluetooth = this.bluetoothButton = bluetooth;
        this.wifiButton = ringer;
        this.imgPlane = this.locationButton = plane;
        this.imgMode = this.soundButton = mode;
        this.imgLockScreen = this.screenTimeoutButton = lockScreen;
        this.imgLocation = this.flashlightButton = location;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ControlViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is inflated without attaching, so that only the caller's flag decides
        // attachment, while the parent still supplies layout params. With attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ControlViewBinding bind(View root) {
        int[] ids = {R.id.imgWifi, R.id.imgMobileDta, R.id.imgBluetooth, R.id.imgRinger, R.id.imgPlane, R.id.imgMode,
                R.id.imgLockScreen, R.id.imgLocation};
        ImageView[] views = new ImageView[ids.length];
        // The loop stops at the first missing id, so the exception names only that one; for
        // example, a layout lacking imgPlane fails at index 4.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new ControlViewBinding((LinearLayout) root, views[0], views[1], views[2], views[3], views[4], views[5], views[6], views[7]);
    }
}
