/*
 * Activity-result callback for a SuccessFragment, with its behavior chosen by kind. Kind 0
 * receives an ActivityResult and asks the host MainActivity's PermissionsDialog to recheck the
 * current permission. Any other kind receives a permission Map and asks the same dialog to request
 * permission. Neither path reads the result value, and neither path does anything when the
 * activity has no dialog.
 */
package app.fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.example.phonebostercharging.MainActivity;
import com.example.phonebostercharging.ui.dialogs.PermissionsDialog;
import com.example.phonebostercharging.ui.nothingtooptimize.SuccessFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentResultHandler implements ActivityResultCallback {
    public final int kind;
    public final SuccessFragment fragment;

    @Override
    public final void onActivityResult(Object o) {
        // Kind 0 is the activity-result contract; every other value is treated as the permissions
        // contract.
        switch (kind) {
            case 0:
                {
                    Fragment owner = this.fragment;
                    ActivityResult result = (ActivityResult) o;
                    int marker = SuccessFragment.defaultValue;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // requireActivity throws if the fragment is detached, and the cast throws
                    // ClassCastException unless the host is a MainActivity.
                    PermissionsDialog permissionDialog = ((MainActivity) owner.requireActivity()).getDialog();
                    if (permissionDialog != null) {
                        permissionDialog.checkCurrentPermission();
                    }
                    return;
                }
            default:
                {
                    Fragment owner = this.fragment;
                    Map result = (Map) o;
                    int marker = SuccessFragment.defaultValue;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // This uses the same host lookup as kind 0, with the same exceptions when the
                    // fragment is detached or the host is not a MainActivity.
                    PermissionsDialog permissionDialog = ((MainActivity) owner.requireActivity()).getDialog();
                    if (permissionDialog != null) {
                        permissionDialog.requestPermission();
                    }
                    return;
                }
        }
    }

    public FragmentResultHandler(SuccessFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
