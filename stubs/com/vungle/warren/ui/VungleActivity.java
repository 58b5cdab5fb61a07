/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren.ui;

import android.app.Activity;

import ad.cache.PlayOperation;
import contract.AdPresenter;
import java.util.concurrent.atomic.AtomicBoolean;

/** The SDK's full-screen ad activity. No ad is ever played here, so nothing starts it. */
public class VungleActivity extends Activity {

    /** The play operation of the ad being shown. */
    public static PlayOperation l;

    /** The presenter of the ad, its placement id, the pending request and the saved state. */
    public AdPresenter c;
    public String e;
    public Object f;
    public Object g;
    /** Set when the ad should start as soon as its presenter is attached. */
    public final AtomicBoolean h = new AtomicBoolean(false);

    /** Reports an error of the placement. */
    public void a(int code, String placementId) {
    }

    /** Starts the attached ad. */
    public void c() {
    }
}
