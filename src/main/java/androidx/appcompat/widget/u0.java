/*
 * The handler, result, amount and name are captured when the task is built. The listener is looked
 * up only when run executes, so a listener set or cleared in the meantime is the one that counts.
 */
package androidx.appcompat.widget;

import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;

import app.core.ViewCallbackHandler;
import app.util.RewardResult;
import listener.RewardVideoListener;
import rewardvideo.RewardVideoCallback;

/** Delivers a reward verification to the rewarded-video activity's listener, on its handler; dropped with no listener. */
public final class u0 implements Runnable {
    private final ViewCallbackHandler handler;
    private final RewardResult result;
    private final int amount;
    private final String name;

    public u0(ViewCallbackHandler handler, RewardResult result, int amount, String name) {
        this.handler = handler;
        this.result = result;
        this.amount = amount;
        this.name = name;
    }

    @Override
    public void run() {
        // The handler's target must be a TTRewardVideoActivity; its A0 field is read at run time.
        RewardVideoListener listener = ((TTRewardVideoActivity) handler.target).A0;
        // The listener must also be a RewardVideoCallback. The last two arguments are always 0 and
        // an empty string.
        if (listener != null) {
            ((RewardVideoCallback) listener).onRewardVerify(result.verified, amount, name, 0, "");
        }
    }
}
