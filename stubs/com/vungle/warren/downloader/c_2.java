/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren.downloader;

/** Listener of asset downloads (the SDK's obfuscated name); no download runs here, so none is told. */
public interface c_2 {
}
