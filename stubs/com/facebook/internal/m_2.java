/*
 * Stand-in for the Facebook SDK; this is not the real SDK.
 * Written from the calls in the project's code. Nothing here touches the network.
 */
package com.facebook.internal;

/** Makes the HTTP requests of the SDK's settings calls. */
public interface m_2 {
}
