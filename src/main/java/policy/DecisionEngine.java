package policy;

/**
 * Decides which ad-log events are uploaded; kind selects the rule set.
 */
public final class DecisionEngine {
    public final int kind;

    public DecisionEngine(int kind) {
        this.kind = kind;
    }
}
