package app.work;

/**
 * The answer callback a JS bridge method hands to its page, chosen by kind (22: a dynamic view's
 * bridge call).
 */
public final class WorkCallback {
    public final Object owner;
    public final int kind;

    public WorkCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
