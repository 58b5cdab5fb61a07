/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk); this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.sdk.openadsdk.l;

import android.content.Context;
import android.os.PowerManager;

/** Device state the SDK keeps: volume, headset and low-power mode. */
public final class e {
    /** The music stream's maximum volume. */
    public static int g;
    /** The music volume in percent of the maximum (the raw volume while the maximum is unknown). */
    public static int h;
    /** The headset plug state. */
    public static int i;
    /** 1 while the device is in low-power mode, else 0. */
    public static int j;

    private e() {
    }

    /** 1 when the device is in power-save mode, else 0. */
    public static int h(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isPowerSaveMode() ? 1 : 0;
    }
}
