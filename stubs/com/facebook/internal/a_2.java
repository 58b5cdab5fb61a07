/*
 * Stand-in for the Facebook SDK; this is not the real SDK.
 * Written from the calls in the project's code. Nothing here touches the network.
 */
package com.facebook.internal;

import android.os.IBinder;

/** The advertising id service behind a binder. The stand-in does not call the service: it gives no id. */
public class a_2 {

    public a_2(IBinder binder) {
    }

    /** The advertising id; none here. */
    public String g() {
        return null;
    }

    /** Whether ad tracking is limited; not here. */
    public boolean h() {
        return false;
    }
}
