/*
 * Stand-in for the AppLovin SDK; this is not the real SDK.
 * Written from the calls in the app's own code. Nothing here touches the network:
 * initialisation completes at once on the main thread.
 */
package com.applovin.sdk;

/** What initializeSdk hands to its listener; it carries nothing here. */
public interface AppLovinSdkConfiguration {
}
