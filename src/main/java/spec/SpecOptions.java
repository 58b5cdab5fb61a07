package spec;

/** Options of a spec. */
public interface SpecOptions {
}
