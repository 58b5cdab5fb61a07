/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren.model;

import signals.DeviceContext;
import signals.PrivacyContext;
import signals.SessionConfig;

/** The bid token's payload (the SDK's obfuscated name): device, session and privacy signals, serialised with Gson. */
public class g_2 {

    public final DeviceContext device;
    public final SessionConfig session;
    public final PrivacyContext privacy;

    public g_2(DeviceContext device, SessionConfig session, PrivacyContext privacy) {
        this.device = device;
        this.session = session;
        this.privacy = privacy;
    }
}
