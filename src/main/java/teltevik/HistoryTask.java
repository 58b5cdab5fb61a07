/*
 * Runnable that performs one of two actions on a HistoryFragment, chosen by an int code. Code 0
 * moves the fragment's view pager to page index 2, the third page; any other code calls
 * updateChargeStats.
 */
package teltevik;

import com.example.phonebostercharging.ui.chargehistory.HistoryFragment;

import databinding.HistoryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryTask implements Runnable {
    public final int action;
    public final com.example.phonebostercharging.ui.chargehistory.HistoryFragment fragment;

    public HistoryTask(com.example.phonebostercharging.ui.chargehistory.HistoryFragment historyFragment, int i) {
        this.action = i;
        this.fragment = historyFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.example.phonebostercharging.ui.chargehistory.HistoryFragment historyFragment = this.fragment;
                int i = HistoryFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                HistoryBinding historyBinding = historyFragment.binding;
                // A null binding throws UninitializedPropertyAccessException instead of being
                // skipped, so code 0 must run only while the binding is assigned; the throw null
                // after it is never reached.
                if (historyBinding != null) {
                    historyBinding.viewPager.setCurrentItem(2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                com.example.phonebostercharging.ui.chargehistory.HistoryFragment historyFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(historyFragment2, "this$0");
                int i3 = HistoryFragment.INITIAL_VALUE;
                // Unlike code 0, this path does not read binding here.
                historyFragment2.updateChargeStats();
                return;
        }
    }
}
