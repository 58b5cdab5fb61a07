package cb;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** A rule that matches an event parameter by its keys and gives its value. */
public class MatchRule {
    private static final CopyOnWriteArraySet<MatchRule> RULES = new CopyOnWriteArraySet<>();

    public final String name;
    public final List keys;
    public final String value;

    public MatchRule(String name, List keys, String value) {
        this.name = name;
        this.keys = keys;
        this.value = value;
    }

    /** The rules in force; callers add to it. */
    public static Set<MatchRule> getRules() {
        return RULES;
    }
}
