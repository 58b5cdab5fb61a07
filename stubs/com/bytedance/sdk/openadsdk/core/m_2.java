/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** The SDK's start state. */
public final class m_2 {
    /** Set once the SDK has started. */
    public static final AtomicBoolean a = new AtomicBoolean(false);

    private m_2() {
    }
}
