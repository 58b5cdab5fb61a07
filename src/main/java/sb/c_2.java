/*
 * Stand-in for the Facebook SDK's instrumentation report (under an obfuscated name); this is not
 * the real SDK. Written from the calls in the project's files: reports are not stored or sent.
 */
package sb;

import com.facebook.internal.instrument.InstrumentData;

/** A crash report of one kind for one throwable. */
public final class c_2 {
    public final Throwable throwable;
    public final InstrumentData.Type type;

    public c_2(Throwable throwable, InstrumentData.Type type) {
        this.throwable = throwable;
        this.type = type;
    }

    /** Would save the report for a later upload; keeps nothing. */
    public void d() {
    }
}
