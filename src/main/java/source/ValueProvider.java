package source;

/** Provides the value that a supplier hands out. */
public interface ValueProvider {
    Object provide();
}
