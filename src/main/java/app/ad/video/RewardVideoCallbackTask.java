/*
 * Passes a reward verification result (request id, verified flag, amount, name, count and user id)
 * to a task named "Reward_executeMultiProcessCallback". When run, the task hands the result with
 * the activity's f to executeRewardVideoCallback on the object returned by the activity's n(0).
 * Any Throwable is logged under the "TTRewardVideoActivity" tag instead of propagating.
 */
package app.ad.video;

import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;

import logging.Logger;
import task.BaseTask;

public final class RewardVideoCallbackTask extends BaseTask {
    public final TTRewardVideoActivity activity;
    public final String requestId;
    public final boolean verified;
    public final int amount;
    public final String name;
    public final int count;
    public final String userId;

    @Override
    public final void run() {
        try {
            this.activity.n(0).executeRewardVideoCallback(this.activity.f, this.requestId, this.verified, this.amount, this.name, this.count, this.userId);
        } catch (Throwable th) {
            Logger.error("TTRewardVideoActivity", "rewarded_video", "executeRewardVideoCallback execute throw Exception : " , th);
        }
    }

    public RewardVideoCallbackTask(TTRewardVideoActivity activity, String str, boolean z, int i, String str2, int i2, String str3) {
        super("Reward_executeMultiProcessCallback");
        this.activity = activity;
        this.requestId = str;
        this.verified = z;
        this.amount = i;
        this.name = str2;
        this.count = i2;
        this.userId = str3;
    }
}
