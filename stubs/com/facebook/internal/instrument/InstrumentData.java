/*
 * Stand-in for the Facebook SDK; this is not the real SDK.
 * Written from the calls in the project's files. Nothing here touches the network.
 */
package com.facebook.internal.instrument;

/** Instrumentation reports; only their kinds are named here. */
public final class InstrumentData {

    private InstrumentData() {
    }

    public enum Type {
        CrashShield
    }
}
