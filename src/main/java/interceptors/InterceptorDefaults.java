package interceptors;

/** Defaults of an interceptor chain: the name it runs under when none is given. */
public final class InterceptorDefaults {
    public static final String DEFAULT = "default";

    private InterceptorDefaults() {
    }
}
