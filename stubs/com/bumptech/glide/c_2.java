/*
 * Stand-in for the Facebook SDK's exception analyzer (under an obfuscated name in Glide's package);
 * this is neither Glide nor the real SDK. Written from the calls in the project's files: analytics
 * do nothing here.
 */
package com.bumptech.glide;

public final class c_2 {

    private c_2() {
    }

    /** Would look at which SDK features the throwable came from; records nothing. */
    public static void g(Throwable throwable) {
    }
}
