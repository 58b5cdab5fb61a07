/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren.error;

/** An SDK error, identified by its code. */
public class VungleException extends Exception {

    /** No ad is available for the placement (the only answer an ad load gets here). */
    public static final int NO_SERVE = 1;

    /** The error code. */
    public final int c;

    public VungleException(int code) {
        super("Vungle error " + code);
        this.c = code;
    }
}
