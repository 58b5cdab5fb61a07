/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk;

/** The description of an ad request. */
public class AdSlot {
    private int durationSlotType;

    public int getDurationSlotType() {
        return durationSlotType;
    }

    public void setDurationSlotType(int type) {
        durationSlotType = type;
    }
}
