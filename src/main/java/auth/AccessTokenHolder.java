/*
 * Stand-in for the Facebook SDK's access-token holder; this is not the real SDK.
 * Written from the calls in the project's files. Nobody signs in here, so it holds no token.
 */
package auth;

import com.facebook.AccessToken;

/** Holds the current sign-in token, if any. */
public final class AccessTokenHolder {
    private volatile AccessToken current;

    public AccessToken getCurrentToken() {
        return current;
    }

    /** A token counts as active while one is held. */
    public boolean isCurrentTokenActive() {
        return current != null;
    }
}
