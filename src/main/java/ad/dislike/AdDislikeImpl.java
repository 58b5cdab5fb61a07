/*
 * Builds a DislikeDialog from a title and item list and links it back through a
 * DislikeCallbackImpl, so a pick in the dialog reaches the DislikeInteractionCallback last set
 * here.
 */
package ad.dislike;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import java.util.List;

import logging.Logger;

public final class AdDislikeImpl implements TTAdDislike {

        public TTAdDislike.DislikeInteractionCallback callback;

        public final Context context;

        public DislikeDialog dialog;

    public AdDislikeImpl(Context context, String title, List items) {
        if (!(context instanceof Activity)) {
            Logger.warn("Dislike Initialization must use activity, please pass in TTAdManager.createAdNative(activity)");
        }
        this.context = context;
        dialog = new DislikeDialog(context, title, items);
        // The callback field is read when a pick happens, so it may be set before or after
        // construction; while it is null, picks are only logged.
        dialog.dislikeCallback = new DislikeCallbackImpl(this);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike
    public void showDislikeDialog() {
        Context context = this.context;
        // A non-Activity or finishing context, or a dialog already on screen, makes this call do
        // nothing.
        if ((context instanceof Activity) && !((Activity) context).isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdDislike
    public void setDislikeInteractionCallback(TTAdDislike.DislikeInteractionCallback callBack) {
        this.callback = callBack;
    }
}
