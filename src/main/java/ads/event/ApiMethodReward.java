/*
 * Holds a string and an int that serve both as a rewarded-ad reward item, read back through
 * getType and getAmount, and as an event payload. toReportPayload writes the string as "method"
 * and the int as "method_type" into a JSON object, then returns a new b_2 with a set to
 * "api_method" and k set to that JSON text.
 */
package ads.event;

import adreport.EventReportable;

import com.bytedance.sdk.openadsdk.h.a.b_2;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.json.JSONObject;

public final class ApiMethodReward implements EventReportable, RewardItem {
    public final String rewardType;
    public final int rewardAmount;

    public ApiMethodReward(String str, int i) {
        this.rewardType = str;
        this.rewardAmount = i;
    }

    /**
     * Gives the same result as the other constructor; only the argument order differs.
     */
    public ApiMethodReward(int amount, String type) {
        this.rewardAmount = amount;
        this.rewardType = type;
    }

    @Override
    public final String getType() {
        return this.rewardType;
    }

    @Override
    public final int getAmount() {
        return this.rewardAmount;
    }

    @Override
    public final b_2 toReportPayload() {
        JSONObject json = new JSONObject();
        try {
            json.put("method", this.rewardType);
            json.put("method_type", this.rewardAmount);
        } catch (Throwable ignored) {
        }
        b_2 payload = new b_2();
        payload.a = "api_method";
        payload.k = json.toString();
        return payload;
    }
}
