package interceptors;

/** One step added to a spec's chain. */
public interface Interceptor {
}
