/*
 * Stand-in for the Facebook SDK's settings (under an obfuscated name); this is not the real SDK.
 * Written from the calls in the project's files. App events are never logged automatically here.
 */
package ab;

/** The SDK's settings holder. */
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    /** Whether app events are logged automatically. */
    public static boolean c() {
        return false;
    }
}
