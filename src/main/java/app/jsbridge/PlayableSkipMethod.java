/*
 * Answers a JSON request by working out how far to shorten a wait and, when asked to finish,
 * passing that amount to b on the page's p field. The page is held weakly; once it is gone, an
 * empty JSON object is returned. Otherwise the reply carries code and the final reduce_duration.
 */
package app.jsbridge;

import ad.render.h_2;

import com.bytedance.sdk.openadsdk.core.u_2;

import i8.p_2;

import j8.o;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import u4.e;

public final class PlayableSkipMethod extends e {
    public WeakReference pageRef;

    public PlayableSkipMethod(u_2 nativeVideoTsView) {
        this.pageRef = new WeakReference(nativeVideoTsView);
    }

    @Override
    public final Object a(Object data, h_2 templateRender) {
        int reduceDuration = 0;
        JSONObject param = (JSONObject) data;
        JSONObject result = new JSONObject();
        if (this.pageRef == null || this.pageRef.get() == null) {
            return result;
        }
        u_2 view = (u_2) this.pageRef.get();
        p_2 adModel = view.n;
        try {
            // A missing finish key defaults to 1, so an absent key counts as a request to finish.
            boolean shouldCheckout = param.optInt("finish", 1) == 1;
            reduceDuration = param.optInt("reduce_duration", -1);
            int skipDuration = (adModel == null || adModel.u0 == null) ? 0 : adModel.u0.optInt("easy_playable_skip_duration", 0);
            // Example: a requested 10 with a configured skip of 5 gives 5. A missing request (-1)
            // takes the skip value, or 0 if the skip is negative. A negative skip with a
            // non-negative request leaves the request unchanged.
            if (reduceDuration >= 0 && skipDuration >= 0) {
                reduceDuration = Math.min(reduceDuration, skipDuration);
            } else if (reduceDuration < 0) {
                reduceDuration = skipDuration >= 0 ? skipDuration : 0;
            }
            int resultCode = 0;
            if (shouldCheckout) {
                o  tsRewardAd = view.p;
                if (tsRewardAd != null) {
                    tsRewardAd.b(reduceDuration);
                }
            } else {
                // With finish other than 1, nothing is passed on, but the computed reduce_duration
                // is still returned alongside code -1.
                resultCode = -1;
            }
            result.put("code", resultCode);
            result.put("reduce_duration", reduceDuration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
}
