/*
 * Stand-in for the Facebook SDK; this is not the real SDK.
 * Written from the calls in the project's files. Nobody ever signs in here, so there is no
 * current access token.
 */
package com.facebook;

import auth.AccessTokenHolder;

/** A sign-in token: the token text and the app it was issued to. */
public final class AccessToken {
    /** Keeps the current token. */
    public static final AccessTokenHolder n = new AccessTokenHolder();

    /** The token text. */
    public final String g;
    /** The app id the token was issued to. */
    public final String j;

    public AccessToken(String token, String applicationId) {
        this.g = token;
        this.j = applicationId;
    }
}
