/*
 * Stand-in for the Facebook SDK (com.facebook.internal); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.facebook.internal;

/** The partner an ad measurement session is created for; none is created here. */
public class y_2 {
}
