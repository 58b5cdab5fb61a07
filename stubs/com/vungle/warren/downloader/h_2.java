/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren.downloader;

/** The asset downloader (the SDK's obfuscated name). Nothing is downloaded here. */
public class h_2 implements l_2 {

    /** Cancels the running downloads: there are none here. */
    public void E() {
    }
}
