/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

/** The implementation behind a MediaView. */
public interface MediaViewApi extends AdComponentViewApi {
    void initialize(AdViewConstructorParams params, MediaView view);
}
