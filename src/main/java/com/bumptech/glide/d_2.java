package com.bumptech.glide;

/** Layout length helpers. */
public final class d_2 {
    private d_2() {
    }

    /** Rounds a length to two decimals. */
    public static float a(float value) {
        return Math.round(value * 100f) / 100f;
    }
}
