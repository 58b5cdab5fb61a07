package le;

/** Shared SDK singletons. */
public final class a_2 {
    /** The measurement SDK. */
    public static final g2.a_2 a = new g2.a_2();

    private a_2() {
    }
}
