/*
 * Stand-in for the Facebook SDK (com.facebook.appevents); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.facebook.appevents;

import java.io.IOException;

import m6.HttpResult;

/** Callback of a network request: a failure or a result. */
public interface h_2 {
    void a(IOException exception);

    void b(HttpResult result);
}
