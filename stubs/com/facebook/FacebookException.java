/*
 * Stand-in for the Facebook SDK; this is not the real SDK.
 * Written from the calls in the project's code. Nothing here touches the network.
 */
package com.facebook;

/** An error of the SDK. */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
