package spec;

import java.util.List;

/** A built spec: its source, entries, options and name. */
public final class Spec {
    public final SpecSource source;
    public final List entries;
    public final SpecOptions options;
    public final String name;

    public Spec(SpecSource source, List entries, SpecOptions options, String name) {
        this.source = source;
        this.entries = entries;
        this.options = options;
        this.name = name;
    }
}
