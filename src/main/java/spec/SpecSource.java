package spec;

/** Where a spec comes from. */
public interface SpecSource {
}
