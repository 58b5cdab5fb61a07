/*
 * Navigates a ScanBoosterFragment to the phone-booster destination. The selector given at
 * construction decides how animationPending is set around the navigation: kind 0 raises the flag
 * before navigating, and any other kind navigates and then clears it.
 */
package app.hilt.fragment;

import com.example.phonebostercharging.ui.phonebooster.ScanBoosterFragment;
import com.neko.charging.booster.pro.R;

import kotlin.jvm.internal.Intrinsics;

public final class ScanBoosterTask implements Runnable {
    public final int kind;
    public final ScanBoosterFragment fragment;

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ScanBoosterFragment scanBooster = fragment;
                // Set before navigateTo, so code that runs during the navigation reads it as true.
                scanBooster.animationPending = true;
                scanBooster.navigateTo(R.id.action_scanBoosterFragment_to_phoneBoosterFragment);
                break;
            default:
                scanBooster = fragment;
                Intrinsics.checkNotNullParameter(scanBooster, "this$0");
                scanBooster.navigateTo(R.id.action_scanBoosterFragment_to_phoneBoosterFragment);
                // Cleared only after navigateTo returns, so the flag keeps its prior value while
                // navigation runs.
                scanBooster.animationPending = false;
                break;
        }
    }

    public ScanBoosterTask(ScanBoosterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;

    }
}
