/*
 * Stand-in for the Facebook SDK; this is not the real SDK.
 * Written from the calls in the project's code. Nothing here touches the network.
 */
package com.facebook.appevents.codeless.internal;

/** How an event binding was made. */
public enum EventBinding$MappingMethod {
    MANUAL, INFERENCE
}
