/*
 * Stand-in for the Facebook SDK; this is not the real SDK.
 * Written from the calls in the project's code. Nothing here touches the network.
 */
package com.facebook.appevents.codeless.internal;

/** The view action an event binding listens for. */
public enum EventBinding$ActionType {
    CLICK, SELECTED, TEXT_CHANGED
}
