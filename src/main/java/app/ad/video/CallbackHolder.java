/*
 * Holds a target object and an integer mode, adding no behavior of its own.
 */
package app.ad.video;

import core.CallbackInterface;

public final class CallbackHolder implements CallbackInterface {
    public final int mode;
    public final Object target;

    public CallbackHolder(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
