/*
 * Stand-in for the Vungle ad SDK (com.vungle.warren); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.vungle.warren.ui;

/** Holds how an ad's click was opened: DEEP_LINK, in an app through a deep link. */
public interface PresenterAdOpenCallback {
    enum AdOpenType {
        DEEP_LINK
    }
}
