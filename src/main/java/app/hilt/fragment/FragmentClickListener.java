/*
 * Routes a view click to one of three fragment actions, chosen by the integer passed at
 * construction, so one listener class can serve several buttons. The constructor stores the
 * fragment and the selector. onClick casts the fragment to the type that selector implies, then
 * calls popBackStack or showScanningMessage on it.
 */
package app.hilt.fragment;

import android.view.View;

import com.example.phonebostercharging.base.fragment.BaseFragment;
import com.example.phonebostercharging.ui.phonebooster.PhoneBoosterFragment;
import com.example.phonebostercharging.ui.phonebooster.ScanBoosterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    // 0 and 1 act on a PhoneBoosterFragment, anything else on a ScanBoosterFragment.
    public final int kind;

    @Override
    public void onClick(View view) {
        // The selector and the fragment must agree: passing a ScanBoosterFragment with 0 or 1
        // fails the cast with ClassCastException, and so does a PhoneBoosterFragment with any
        // other value.
        switch (kind) {
            case 0:
                PhoneBoosterFragment phoneBooster = (PhoneBoosterFragment) fragment;
                // Stops with an exception if the cast fragment is null, before any call is made on
                // it.
                Intrinsics.checkNotNullParameter(phoneBooster, "this$0");
                phoneBooster.popBackStack();
                break;
            case 1:
                phoneBooster = (PhoneBoosterFragment) fragment;
                Intrinsics.checkNotNullParameter(phoneBooster, "this$0");
                phoneBooster.showScanningMessage();
                break;
            default:
                ScanBoosterFragment scanBooster = (ScanBoosterFragment) fragment;
                Intrinsics.checkNotNullParameter(scanBooster, "this$0");
                scanBooster.showScanningMessage();
                break;
        }
    }

    public FragmentClickListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
