/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's files: a placement record with only the fields they read
 * and write.
 */
package com.vungle.warren.model;

import com.vungle.warren.AdConfig;

/** A placement: its id, flags and numbers as stored by the ad repository. */
public class l_2 {
    /** Placement id. */
    public String a;
    /** Whether the SDK keeps an ad of this placement cached. */
    public boolean b;
    public boolean c;
    public long d;
    /** Banner refresh time, in seconds (0: no refresh). */
    public int e;
    /** Priority; placements are ordered by it. */
    public int f;
    public int g;
    /** Whether the placement is valid. */
    public boolean h;
    public int i;
    /** The placement's ad size. */
    public AdConfig.AdSize j;
    public int l;

    public AdConfig.AdSize a() {
        return j;
    }

    public boolean b() {
        return b;
    }

    public boolean c() {
        return c;
    }
}
