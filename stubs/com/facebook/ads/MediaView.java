/*
 * Stand-in for the Facebook SDK; this is not the real SDK.
 * Written from the calls in the app's own code. Nothing here touches the network.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.internal.api.AdComponentViewApi;
import com.facebook.ads.internal.api.AdViewConstructorParams;
import com.facebook.ads.internal.api.MediaViewApi;

/** Where a Facebook native ad's media goes; a plain FrameLayout here. */
public class MediaView extends FrameLayout {
    /** What the view was created with, and the implementation behind it. */
    public AdViewConstructorParams mConstructorParams;
    public MediaViewApi mMediaViewApi;
    public AdComponentViewApi mAdComponentViewApi;

    public MediaView(Context context) {
        super(context);
        mConstructorParams = new AdViewConstructorParams(context);
    }

    /** Makes the implementation the one behind this view. */
    public void attachAdComponentViewApi(AdComponentViewApi api) {
        mAdComponentViewApi = api;
    }
}
