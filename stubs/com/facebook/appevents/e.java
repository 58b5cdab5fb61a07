/*
 * Stand-in for the Facebook SDK (com.facebook.appevents); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.facebook.appevents;

/** A request body; none is built here. */
public class e {
}
