package fa;

import cc.FullScreenCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs its action when the interstitial it was handed to is closed, or at once when there was no
 * ad to show (onFailure). Kind 0 comes from a fragment's "show, then run", kind 1 from the
 * manager's own show flow.
 */
public final class FailureListener implements FullScreenCallback {
    public final Function0<Unit> action;
    public final int kind;

    public FailureListener(Function0<Unit> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onAdDismissed() {
        action.invoke();
    }

    public void onFailure() {
        action.invoke();
    }
}
