/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.api.init;

/** The SDK's entry point; only its init callback type is used. */
public final class PAGSdk {
    private PAGSdk() {
    }

    /** Hears how SDK initialisation ends. */
    public interface PAGInitCallback {
    }
}
