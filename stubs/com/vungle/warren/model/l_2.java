/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's files: a placement record with only the fields they read
 * and write.
 */
package com.vungle.warren.model;

/** A placement: its id, flags and numbers as stored by the ad repository. */
public class l_2 {
    /** Placement id. */
    public String a;
    public boolean c;
    public long d;
    /** Priority; placements are ordered by it. */
    public int f;
    public int g;
    /** Whether the placement is valid. */
    public boolean h;
    public int i;
    public long j;
    public int l;

    public long a() {
        return j;
    }

    public boolean c() {
        return c;
    }
}
