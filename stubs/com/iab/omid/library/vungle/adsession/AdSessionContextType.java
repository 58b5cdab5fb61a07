/*
 * Stand-in for the IAB Open Measurement SDK (com.iab.omid.library.vungle.adsession); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.iab.omid.library.vungle.adsession;

/** What an ad measurement session measures; no session is made here, so no value is named. */
public enum AdSessionContextType {
}
