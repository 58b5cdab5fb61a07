/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren.downloader;

/** One asset download request (the SDK's obfuscated name). */
public class a_2 {
}
