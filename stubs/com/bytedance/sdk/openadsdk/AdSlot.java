/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk;

/** Describes one ad request. */
public class AdSlot {
    public AdSlot(String codeId) {
    }

    private int durationSlotType;

    public int getDurationSlotType() {
        return durationSlotType;
    }

    public void setDurationSlotType(int type) {
        durationSlotType = type;
    }

    private int nativeAdType;

    public int getNativeAdType() {
        return nativeAdType;
    }

    public void setNativeAdType(int type) {
        nativeAdType = type;
    }
}
