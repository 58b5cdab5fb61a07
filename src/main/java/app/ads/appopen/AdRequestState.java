/*
 * Ad request state that adds an integer count to BaseAdState.
 */
package app.ads.appopen;

import app.config.BaseAdState;

public final class AdRequestState extends BaseAdState {
    public int count;
}
