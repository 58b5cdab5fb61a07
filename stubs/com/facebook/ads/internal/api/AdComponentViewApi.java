/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.facebook.ads.internal.api;

/** The implementation behind one of the SDK's ad views. */
public interface AdComponentViewApi {
}
