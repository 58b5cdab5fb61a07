/*
 * Handles clicks on the download button of a playable landing page. After the base click handling
 * it sets the activity's z and A, then reports a "click_playable_download_button_loading" event
 * that carries the playable URL taken from the activity's v.
 */
package app.ad.video;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTPlayableLandingPageActivity;

import java.util.HashMap;
import java.util.Map;

import click.BaseEmbeddedClickHandler;
import express.ExpressAdSession;

public final class PlayableEmbeddedClickHandler extends BaseEmbeddedClickHandler {
    public final TTPlayableLandingPageActivity activity;

    @Override
    public final void onClick(View view, float f, float f2, float f3, float f4, SparseArray sparseArray, boolean z) {
        // A click is dropped only when the session exists, its clickType is 1 and z is false; a
        // null session or any other click type always goes through.
        if (this.session == null || this.session.clickType != 1 || z) {
            super.onClick(view, f, f2, f3, f4, sparseArray, z);
            this.activity.z = true;
            this.activity.A = true;
            Map hashMap = new HashMap();
            hashMap.put("playable_url", this.activity.v);
            com.bytedance.sdk.openadsdk.c.c_2.B(this.activity, this.activity.x, this.adModel, "click_playable_download_button_loading", hashMap);
        }
    }

    public PlayableEmbeddedClickHandler(TTPlayableLandingPageActivity activity, Context context, ExpressAdSession expressAdSession, int i) {
        super(context, expressAdSession, "embeded_ad", i);
        this.activity = activity;
    }
}
