/*
 * Stand-in for the Facebook SDK; this is not the real SDK.
 * Written from the calls in the project's code. Nothing here touches the network.
 */
package com.facebook.internal;

/** The device's advertising and attribution ids, and when they were fetched. */
public class c_2 {
    /** The last fetched ids. */
    public static c_2 h;
    /** The class's static side. */
    public static final Object f = new Object();
    public static final String g = "AttributionIdentifiers";

    /** The advertising id. */
    public String a;
    /** When the ids were fetched, in ms. */
    public long b;
    /** The attribution id. */
    public String c;
    /** The installer's package name. */
    public String d;
    /** Whether ad tracking is limited. */
    public boolean e;

    /** The advertising id. */
    public String a() {
        return a;
    }
}
