package com.bumptech.glide;

/**
 * Which of AdSlotManager's ad stores are kept, primary through senary (g, j, q, l, n, r): all
 * six are.
 */
public final class e {
    private e() {
    }

    public static boolean g() {
        return true;
    }

    public static boolean j() {
        return true;
    }

    public static boolean q() {
        return true;
    }

    public static boolean l() {
        return true;
    }

    public static boolean n() {
        return true;
    }

    public static boolean r() {
        return true;
    }
}
