/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.openadsdk;

/** The dislike dialog of an ad (implemented by ad/dislike/AdDislikeImpl). */
public interface TTAdDislike {
    void showDislikeDialog();

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    /** Told which reason the user picked. */
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);
    }
}
